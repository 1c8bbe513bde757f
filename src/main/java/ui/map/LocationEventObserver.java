/*
 * Reacts to MapFragment.MapState changes by switching the map's my-location layer and the fused
 * location updates on or off. LocationEnabled also recenters the camera on the last location the
 * view model holds. Any other state, including null, is ignored.
 */
package ui.map;

import com.lorbera.roundshot.ui.map.MapFragment;
import android.location.Location;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;

public final class LocationEventObserver implements Observer<MapFragment.MapState> {
    public final MapFragment fragment;
    @Override
    public void onChanged(MapFragment.MapState state) {
        if (state instanceof MapFragment.MapState.LocationEnabled) {
            // getMap() is null-checked on each use because the map may not be ready when the state
            // arrives; once it is, the my-location button is hidden from the map UI.
            GoogleMap map = fragment.getMap();
            if (map != null) {
                map.setMyLocationEnabled(true);
            }

            map = this.fragment.getMap();
            if (map != null) {
                UiSettings uiSettings = map.getUiSettings();
                if (uiSettings != null) {
                    uiSettings.setMyLocationButtonEnabled(false);
                }
            }

            MapFragment.fusedLocationClientOf(fragment).requestLocationUpdates(fragment.getLocationRequest(), fragment.getWeakLocationCallback(), (Looper)null);
            Location lastLocation = (Location)fragment.getViewModel().getLocation().getValue();
            if (lastLocation != null) {
                Location location = lastLocation;
                MapFragment.moveCamera(fragment, new LatLng(location.getLatitude(), location.getLongitude()));
            }
        } else if (state instanceof MapFragment.MapState.LocationDisabled) {
            GoogleMap map = fragment.getMap();
            if (map != null) {
                map.setMyLocationEnabled(false);
            }

            // Removal passes the callback from getWeakLocationCallback, so updates stop only if
            // that returns the same instance that was passed to requestLocationUpdates.
            MapFragment.fusedLocationClientOf(fragment).removeLocationUpdates(fragment.getWeakLocationCallback());
        }

    }

    public LocationEventObserver(MapFragment fragment) {
        this.fragment = fragment;
    }
}
