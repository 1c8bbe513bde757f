/*
 * Immutable value that gives the Maps clustering library one camera's coordinates, display name
 * and two integer ids as a ClusterItem. The library reads getPosition and getTitle. equals,
 * hashCode and toString all use all five fields, so two items at the same spot with the same name
 * still differ when either id differs.
 */
package app.map.cluster;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import kotlin.jvm.internal.Intrinsics;

public final class CameraClusterItem implements ClusterItem {
    @org.jetbrains.annotations.Nullable()
    @Override
    public String getSnippet() {
        // The snippet is always null, so only the title carries text.
        return null;
    }

    @org.jetbrains.annotations.NotNull()
    @Override
    public com.google.android.gms.maps.model.LatLng getPosition() {
        // A new LatLng is built from the stored doubles on each call, so callers never share one
        // position object.
        return new LatLng(latitude, longitude);
    }

    @org.jetbrains.annotations.Nullable()
    @Override
    public String getTitle() {
        return name;
    }

    @Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    Object o) {
        if (this != o) {
            if (o instanceof CameraClusterItem) {
                CameraClusterItem other = (CameraClusterItem) o;
                // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from
                // -0.0. This matches the doubleToLongBits hashing below, so equal items hash
                // alike.
                if (Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0
                        && Intrinsics.areEqual(name, other.name)
                        && cameraId == other.cameraId && schemaId == other.schemaId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override()
    public int hashCode() {
        long latitudeBits = Double.doubleToLongBits(latitude);
        long longitudeBits = Double.doubleToLongBits(longitude);
        String name = this.name;
        // Folds the five fields with multiplier 31, turning each double into an int by XOR of its
        // high and low 32 bits. Example: latitude 0.0 and longitude 0.0 give zero bits, so with
        // name hash h, cameraId 1 and schemaId 2 the result is (h*31+1)*31+2 = 961h+33.
        return ((((int) (latitudeBits ^ latitudeBits >>> 32) * 31
                + (int) (longitudeBits >>> 32 ^ longitudeBits)) * 31 + (name != null ? name.hashCode() : 0)) * 31 + cameraId)
                * 31 + schemaId;
    }

    @org.jetbrains.annotations.NotNull()
    @Override
    public String toString() {
        return new StringBuilder("CameraClusterItem(lat=").append(latitude).append(", lng=").append(longitude)
                .append(", name=").append(name).append(", cameraId=").append(cameraId).append(", schemaId=")
                .append(schemaId).append(")").toString();
    }

    public CameraClusterItem(double latitude, double longitude, @org.jetbrains.annotations.NotNull()
    String name, int cameraId, int schemaId) {
        super();
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.cameraId = cameraId;
        this.schemaId = schemaId;
    }

    public final double latitude;
    public final double longitude;
    @org.jetbrains.annotations.NotNull()
    public final String name;
    public final int cameraId;
    public final int schemaId;
}
