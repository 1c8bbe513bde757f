package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for android-maps-utils' ClusterItem (which needs the Play services map). */
public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
