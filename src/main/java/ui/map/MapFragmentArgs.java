/*
 * Carries the customer id navigation argument for the map screen, read from a Bundle under the key
 * customer_id. A missing key or the no-argument constructor gives -1, which
 * MapViewModel.loadCameras treats as no customer filter. Equality and hash depend only on
 * customerId.
 */
package ui.map;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class MapFragmentArgs implements NavArgs {
    public static final MapFragmentArgs.Companion Companion = new MapFragmentArgs.Companion();
    public final int customerId;

    public MapFragmentArgs(int customerId) {
        this.customerId = customerId;
    }
    @Override
    public int hashCode() {
        // Returning customerId keeps hashCode consistent with equals, which compares only that
        // field; for example, two args with id 42 both hash to 42.
        return customerId;
    }
    public MapFragmentArgs() {
        this(-1);
    }
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MapFragmentArgs) {
                if (this.customerId== ((MapFragmentArgs)obj).customerId) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
    public static final class Companion {

        public final MapFragmentArgs fromBundle(Bundle bundle) {
            if (bundle != null) {
                // The class loader is set before reading, so values that need this module's
                // classes can be unparcelled from the bundle.
                bundle.setClassLoader(MapFragmentArgs.class.getClassLoader());
                int customerId;
                if (bundle.containsKey("customer_id")) {
                    customerId = bundle.getInt("customer_id");
                } else {
                    customerId = -1;
                }

                return new MapFragmentArgs(customerId);
            } else {
                Intrinsics.throwJavaNpe("bundle");
                throw null;
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MapFragmentArgs"+"(");
        sb.append("customerId="+customerId);
        sb.append(")");
        return sb.toString();
    }

    public static final MapFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

}
