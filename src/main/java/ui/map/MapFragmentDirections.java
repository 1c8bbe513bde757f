/*
 * Builds the NavDirections for leaving the map screen: one to the camera screen carrying a
 * MapModel under camData, and one to the main screen carrying an optional filter_event string. The
 * Companion methods are the entry points; each action object returns its navigation action id and
 * packs its argument into a new Bundle. Both action classes define equality and hash by their
 * single argument, and a null argument hashes to 0.
 */
package ui.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lorbera.roundshot.data.repository.model.MapModel;
import com.lorbera.roundshot.global.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Directions class
 */
public final class MapFragmentDirections {

    public static final MapFragmentDirections.Companion Companion = new MapFragmentDirections.Companion();
    public static final class Companion {

        /**
         * The model is only stored in the action; it is packed into a Bundle when getArguments is
         * called.
         */
        public final  NavDirections actionToCameraFragment( MapModel camData) {
            return (NavDirections) (new MapFragmentDirections.ActionMapFragmentToCameraFragment(camData));
        }


        public final  NavDirections actionToMainFragment( String filterEvent) {
            return (NavDirections) (new MapFragmentDirections.ActionMapFragmentToMainFragment(filterEvent));
        }
    }

    public static final class ActionMapFragmentToCameraFragment implements NavDirections {
        public final  MapModel camData;

        public ActionMapFragmentToCameraFragment( MapModel camData) {
            this.camData = camData;
        }

        public int getActionId() {
            return R.id.action_mapFragment_to_cameraFragment;
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The storage form is chosen by checking MapModel's class at runtime: putParcelable
            // when it implements Parcelable, otherwise putSerializable when it implements
            // Serializable.
            if (Parcelable.class.isAssignableFrom(MapModel.class)) {
                result.putParcelable("camData", this.camData);
            } else {
                // If MapModel implements neither interface, building the arguments fails with
                // UnsupportedOperationException instead of producing a bundle without camData.
                if (!Serializable.class.isAssignableFrom(MapModel.class)) {
                    throw new UnsupportedOperationException(MapModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                // Casting through Object lets the value be passed as Serializable; the check above
                // guarantees that its runtime class implements that interface.
                result.putSerializable("camData", (Serializable)(Object)this.camData);
            }

            return result;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof MapFragmentDirections.ActionMapFragmentToCameraFragment) {
                    // Two actions are equal when their camData models are equal or both null,
                    // since Intrinsics.areEqual handles null.
                    if (Intrinsics.areEqual(this.camData, ((MapFragmentDirections.ActionMapFragmentToCameraFragment)obj).camData)) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.camData != null ? this.camData.hashCode() : 0;
        }


        public String toString() {
            return "ActionMapFragmentToCameraFragment(camData=" + this.camData + ")";
        }
    }

    public static final class ActionMapFragmentToMainFragment implements NavDirections {
        public final  String filterEvent;

        public ActionMapFragmentToMainFragment( String filterEvent) {
            this.filterEvent = filterEvent;
        }

        public int getActionId() {
            return R.id.action_mapFragment_to_mainFragment;
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            // filterEvent may be null, as with the no-argument constructor; the key is still
            // written, holding a null string.
            result.putString("filter_event", this.filterEvent);
            return result;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof MapFragmentDirections.ActionMapFragmentToMainFragment) {
                    if (Intrinsics.areEqual((Object)this.filterEvent, (Object)((MapFragmentDirections.ActionMapFragmentToMainFragment)obj).filterEvent)) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.filterEvent != null ? this.filterEvent.hashCode() : 0;
        }


        public String toString() {
            StringBuilder sb = new StringBuilder("ActionMapFragmentToMainFragment(");
            sb.append("filterEvent="+filterEvent);
            sb.append(")");
            return sb.toString();
        }

        public ActionMapFragmentToMainFragment() {
            this((String)null);
        }
    }
}
