/*
 * Carries the camera screen's single navigation argument, a MapModel stored under the key
 * "camData". fromBundle hands the bundle to the companion's parseArgs, which checks that the key
 * exists and that MapModel can travel in a Bundle before reading it. equals, hashCode and toString
 * depend only on camData.
 */
package app.camera.tiles;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.lorbera.roundshot.data.repository.model.MapModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CameraFragmentArgs implements NavArgs {
    public static final ArgsFactory Companion = new ArgsFactory(null);
    public final MapModel camData;

    public static final class ArgsFactory {
        public ArgsFactory(DefaultConstructorMarker marker) {
        }

        public final CameraFragmentArgs parseArgs(Bundle bundle) {
            MapModel mapModel;
            // The class loader is set before reading so that a Parcelable MapModel can be rebuilt
            // from the bundle.
            bundle.setClassLoader(CameraFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("camData")) {
                // A missing key fails at once, since this argument has no default value.
                throw new IllegalArgumentException("Required argument \"camData\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(MapModel.class)
                    && !Serializable.class.isAssignableFrom(MapModel.class)) {
                throw new UnsupportedOperationException(MapModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key stored with a null value passes through as a null camData.
            mapModel = (MapModel) bundle.get("camData");
            return new CameraFragmentArgs(mapModel);
        }
    }

    public CameraFragmentArgs(MapModel camData) {
        this.camData = camData;
    }

    public static final CameraFragmentArgs fromBundle(Bundle bundle) {
        return Companion.parseArgs(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof CameraFragmentArgs) && Intrinsics.areEqual(this.camData, ((CameraFragmentArgs) other).camData)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MapModel mapModel = this.camData;
        // A null camData hashes to 0, which agrees with equals, where two null values count as
        // equal.
        return mapModel != null ? mapModel.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("CameraFragmentArgs(camData=").append(this.camData).append(")").toString();
    }
}
