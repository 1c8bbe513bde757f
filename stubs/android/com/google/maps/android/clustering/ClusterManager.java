package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for android-maps-utils' ClusterManager (which needs the Play services map). It groups
 * the items that lie within 100 px of each other at the map's zoom, has the renderer draw them, and
 * passes marker taps on as cluster or item events. The map calls onCameraIdle after each camera
 * change, which groups the items again.
 */
public class ClusterManager<T extends ClusterItem>
    implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemInfoWindowClickListener<T extends ClusterItem> {
        void onClusterItemInfoWindowClick(T item);
    }

    /** How close, in screen pixels at the current zoom, items must lie to share a cluster. */
    static final int CLUSTER_DISTANCE_PX = 100;

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemInfoWindowClickListener<T> itemInfoWindowClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public void setAnimation(boolean animate) {
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemInfoWindowClickListener(OnClusterItemInfoWindowClickListener<T> listener) {
        itemInfoWindowClickListener = listener;
    }

    public void clearItems() {
        items.clear();
    }

    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    /** Each item joins the first cluster whose first item lies within the distance, else starts one. */
    public void cluster() {
        double degrees = CLUSTER_DISTANCE_PX * 360.0 / (256 * Math.pow(2, map.getCameraPosition().zoom));
        List<Cluster<T>> clusters = new ArrayList<>();
        for (T item : items) {
            Cluster<T> home = null;
            for (Cluster<T> cluster : clusters) {
                T first = cluster.getItems().iterator().next();
                if (Math.abs(first.getPosition().latitude - item.getPosition().latitude) <= degrees
                    && Math.abs(first.getPosition().longitude - item.getPosition().longitude) <= degrees) {
                    home = cluster;
                    break;
                }
            }
            if (home == null) {
                home = new Cluster<>();
                clusters.add(home);
            }
            home.add(item);
        }
        renderer.render(clusters);
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onMarkerClick(Marker marker) {
        if (marker.getTag() instanceof Cluster && clusterClickListener != null) {
            return clusterClickListener.onClusterClick((Cluster<T>) marker.getTag());
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onInfoWindowClick(Marker marker) {
        if (!(marker.getTag() instanceof Cluster) && marker.getTag() != null && itemInfoWindowClickListener != null) {
            itemInfoWindowClickListener.onClusterItemInfoWindowClick((T) marker.getTag());
        }
    }
}
