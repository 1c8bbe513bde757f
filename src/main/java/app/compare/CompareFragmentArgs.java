/*
 * Reads the compare screen's one required argument, the camera URL, out of a navigation Bundle
 * into a holder; Companion.fromBundle is the entry point.
 */
package app.compare;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The compare screen's argument: the camera's base URL, under "camera_url".
 */
public final class CompareFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final String baseUrl;

    public CompareFragmentArgs(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static final class Companion {
        private Companion() {
        }

        public final CompareFragmentArgs fromBundle(Bundle bundle) {
            bundle.setClassLoader(CompareFragmentArgs.class.getClassLoader());
            // Only the key's presence is checked, so a key mapped to null still passes and leaves
            // baseUrl null.
            if (!bundle.containsKey("camera_url")) {
                throw new IllegalArgumentException("Required argument \"camera_url\" is missing and does not have an android:defaultValue");
            }
            return new CompareFragmentArgs(bundle.getString("camera_url"));
        }
    }
}
