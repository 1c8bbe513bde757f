package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for android-maps-utils' DefaultClusterRenderer: replaces the markers it placed with one
 * per cluster (when shouldRenderAsCluster says so) or one per item, letting the hooks set each
 * marker's options first. A marker's tag is its cluster or its item.
 */
public class DefaultClusterRenderer<T extends ClusterItem> {
    private final GoogleMap map;
    private final List<Marker> markers = new ArrayList<>();

    /**
     * Context and ClusterManager are ignored here, unlike the library's renderer, which keeps both
     * and places its markers through the manager's marker collections rather than straight on the
     * map.
     */
    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    /**
     * Empty in this stub, so cluster markers keep the default pin; the library's default gives
     * each cluster marker an icon showing the cluster's size.
     */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() > 4;
    }

    public void render(List<Cluster<T>> clusters) {
        for (Marker marker : markers) {
            map.removeMarker(marker);
        }
        markers.clear();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                add(options, cluster);
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition()).title(item.getTitle());
                    onBeforeClusterItemRendered(item, options);
                    add(options, item);
                }
            }
        }
    }

    private void add(MarkerOptions options, Object tag) {
        Marker marker = map.addMarker(options);
        marker.setTag(tag);
        markers.add(marker);
    }
}
