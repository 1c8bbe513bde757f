/*
 * Handles two map-screen buttons. Kind 0 animates the map to the fragment's last known location at
 * zoom 14. Kind 1 navigates to the main screen with a null string argument. Kind 0 does nothing
 * unless both a last location and the map object are available.
 */
package unnamed;

import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.lorbera.roundshot.ui.map.MapFragment;

import ui.map.MapFragmentDirections;

/**
 * Map click listener: centers on the last location (kind 0) or navigates away (kind 1).
 */
public final class MapLocationClickListener implements View.OnClickListener {
    /** Selects which of the merged listeners runs. */
    public final int kind;
    public final Object fragment;

    public MapLocationClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Location location = ((MapFragment) this.fragment).getLastLocation();
                if (location != null) {
                    MapFragment mapFragment = (MapFragment) this.fragment;
                    LatLng myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    GoogleMap googleMap = mapFragment.getMap();
                    if (googleMap != null) {
                        // newLatLngZoom sets target and zoom together, so the result is always
                        // zoom 14, whatever the map's current zoom.
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 14.0f));
                    }
                }
                return;
            case 1:
                androidx.navigation.fragment.NavHostFragment.findNavController((MapFragment) this.fragment).navigate(MapFragmentDirections.Companion.actionToMainFragment((String) null));
                return;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
