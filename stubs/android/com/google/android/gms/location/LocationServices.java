package com.google.android.gms.location;

import android.app.Activity;

/** Stand-in for Play services' LocationServices. */
public final class LocationServices {
    private LocationServices() {
    }

    /**
     * Only the Activity overload exists here, while Play services also offers one that takes a
     * Context.
     */
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
