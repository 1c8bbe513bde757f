/*
 * Navigation actions from the main screen: to a camera screen with a MapModel argument, to an
 * around-me screen with a distance string, and to the legal screen with no arguments. The
 * companion's factory methods return them as NavDirections. Each direction supplies its action id
 * and a new Bundle on every getArguments call, and equality and hashing follow the argument, so
 * two directions with equal arguments compare as equal.
 */
package app.main.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import app.util.StringHelper;
import com.lorbera.roundshot.data.repository.model.MapModel;
import com.lorbera.roundshot.global.R;

import java.io.Serializable;

public final class MainFragmentDirections {
    public static final DirectionsCompanion Companion = new DirectionsCompanion(null);

    public static final class ActionToAroundMe implements androidx.navigation.NavDirections {
        public final String distance;

        public ActionToAroundMe(String distance) {
            this.distance = distance;
        }

        @Override
        public int getActionId() {
            return R.id.action_mainFragment_to_aroundMeFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A null distance is still put into the bundle, as a null entry.
            bundle.putString("distance", this.distance);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActionToAroundMe) {
                    if (Intrinsics.areEqual(this.distance, ((ActionToAroundMe) obj).distance)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String distance = this.distance;
            if (distance != null) {
                return distance.hashCode();
            }
            // A null distance hashes to 0, matching equals, where two nulls are equal.
            return 0;
        }

        @Override
        public String toString() {
            return StringHelper.appendStrings(StringHelper.newBuilder("ActionMainFragmentToAroundMeFragment(distance="), this.distance, ")");
        }
    }

    public static final class ActionToCamera implements androidx.navigation.NavDirections {
        public final MapModel camData;

        public ActionToCamera(MapModel mapModel) {
            this.camData = mapModel;
        }

        @Override
        public int getActionId() {
            return R.id.action_mainFragment_to_cameraFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The storage form is chosen at runtime from what MapModel implements: Parcelable is
            // checked first, so a type implementing both is stored as Parcelable.
            if (Parcelable.class.isAssignableFrom(MapModel.class)) {
                bundle.putParcelable("camData", this.camData);
            } else if (Serializable.class.isAssignableFrom(MapModel.class)) {
                bundle.putSerializable("camData", (Serializable) (Object) this.camData);
            } else {
                // Reached only if MapModel implements neither, so the failure appears when the
                // arguments are requested, not when the direction is built.
                throw new UnsupportedOperationException(MapModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActionToCamera) {
                    if (Intrinsics.areEqual(this.camData, ((ActionToCamera) obj).camData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            MapModel mapModel = this.camData;
            // A null camData hashes to 0, matching equals, where two nulls are equal.
            if (mapModel != null) {
                return mapModel.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = StringHelper.newBuilder("ActionMainFragmentToCameraFragment(camData=");
            // The argument text comes from MapModel's own toString.
            builder.append(this.camData);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class DirectionsCompanion {
        public DirectionsCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Each call builds a new direction object; nothing is cached.
         */
        public final androidx.navigation.NavDirections actionToCamera(MapModel mapModel) {
            return new ActionToCamera(mapModel);
        }

        public final androidx.navigation.NavDirections actionToAroundMe(String distance) {
            return new ActionToAroundMe(distance);
        }

        public final androidx.navigation.NavDirections actionToLegal() {
            // The legal screen takes no arguments, so a direction holding only the action id is
            // enough.
            return new androidx.navigation.ActionOnlyNavDirections(R.id.action_mainFragment_to_legalFragment);
        }
    }
}
