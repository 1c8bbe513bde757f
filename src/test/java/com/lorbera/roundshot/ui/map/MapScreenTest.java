package com.lorbera.roundshot.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.lorbera.roundshot.AppDriver;
import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.camera.CameraFragment;
import com.lorbera.roundshot.ui.main.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = AppDriver.behindTheGate();
    }

    private GoogleMap openFromTheToolbar() {
        app.view(R.id.bt_map).performClick();
        MapFragment screen = app.waitForScreen(MapFragment.class);
        // The map arrives through a posted callback, so getMap can still be null when the screen
        // first shows, and its marker list stays empty until the app adds markers.
        AppDriver.waitFor("markers", () -> screen.getMap() != null && !screen.getMap().getMarkers().isEmpty());
        return screen.getMap();
    }

    private static List<String> titles(GoogleMap map) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTag() instanceof Cluster ? "cluster of " + ((Cluster<?>) marker.getTag()).getSize() : marker.getTitle());
        }
        // Natural order makes the result independent of marker order, and uppercase sorts before
        // lowercase, so "Lake Harbour" comes ahead of "cluster of 2".
        titles.sort(null);
        return titles;
    }

    private static Marker marker(GoogleMap map, String title) {
        for (Marker marker : map.getMarkers()) {
            // && binds tighter than ||, so the title "cluster" picks the first marker tagged with
            // a Cluster, whatever title that marker has.
            if (title.equals(marker.getTitle()) || marker.getTag() instanceof Cluster && title.equals("cluster")) {
                return marker;
            }
        }
        throw new AssertionError(title);
    }

    @Test
    public void theMapClustersTheCamerasZoomsIntoAClusterAndOpensACameraFromItsInfoWindow() {
        GoogleMap map = openFromTheToolbar();
        assertNotNull(map.getMapStyle());
        // Two of these cameras lie 0.01° apart on each axis, and they are the pair that forms the
        // "cluster of 2".
        for (LatLng camera : new LatLng[] {new LatLng(46.02, 7.75), new LatLng(46.45, 6.55), new LatLng(46.03, 7.76)}) {
            assertTrue(map.getFittedBounds().contains(camera));
        }
        assertEquals(Arrays.asList("Lake Harbour", "cluster of 2"), titles(map));

        map.performMarkerClick(marker(map, "cluster"));
        assertTrue(map.getFittedBounds().contains(new LatLng(46.02, 7.75)) && !map.getFittedBounds().contains(new LatLng(46.45, 6.55)));
        assertEquals(Arrays.asList("Lake Harbour", "Old Town Square", "Summit North"), titles(map));

        Marker summit = marker(map, "Summit North");
        map.performMarkerClick(summit);
        assertTrue(summit.isInfoWindowShown());
        map.performInfoWindowClick(summit);
        CameraFragment camera = app.waitForScreen(CameraFragment.class);
        assertEquals("Summit North", camera.getViewModel().getMapModelLive().getValue().getTitle());

        // A recreated view gets a new map object, so waiting for a map other than the old one
        // keeps the check from passing on stale markers.
        app.activity.onBackPressed();
        MapFragment again = app.waitForScreen(MapFragment.class);
        AppDriver.waitFor("markers again", () -> again.getMap() != null && again.getMap() != map && !again.getMap().getMarkers().isEmpty());
    }

    @Test
    public void fromACameraTheMapShowsThatCustomersCameras() {
        CameraFragment camera = app.tapCamera("Summit North");
        AppDriver.waitFor("settings", () -> camera.getViewModel().getSettingsLive().getValue() != null);
        camera.getBinding().fabMenu.getChildAt(0).performClick();
        camera.getBinding().fabMenu.findViewById(1).performClick();
        MapFragment screen = app.waitForScreen(MapFragment.class);
        AppDriver.waitFor("markers", () -> screen.getMap() != null && !screen.getMap().getMarkers().isEmpty());
        assertEquals(Arrays.asList("Old Town Square", "Summit North"), titles(screen.getMap()));
    }

    @Test
    public void satelliteMyLocationAndHome() {
        // The permission is granted before the map opens, which lets the screen switch on my
        // location, as checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.activity.getSystemService(Context.LOCATION_SERVICE);
        GoogleMap map = openFromTheToolbar();
        MapFragment screen = (MapFragment) app.screen();

        app.view(R.id.button_satellite).performClick();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        app.view(R.id.button_satellite).performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());

        assertTrue(map.isMyLocationEnabled());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(46.5);
        here.setLongitude(7.0);
        shadowOf(locations).simulateLocation(here);
        // The location button acts only on a known last location, so the test waits for the
        // simulated fix to reach the screen.
        AppDriver.waitFor("location", () -> screen.getLastLocation() != null);
        app.view(R.id.fab_location).performClick();
        assertEquals(46.5, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(14f, map.getCameraPosition().zoom, 0f);

        app.view(R.id.button_home).performClick();
        app.waitForScreen(MainFragment.class);
        // This fix arrives after the map was left, and the last location must stay at 46.5, so
        // updates have to stop once the screen goes.
        Location later = new Location(here);
        later.setLatitude(47.0);
        shadowOf(locations).simulateLocation(later);
        AppDriver.settle();
        assertEquals(46.5, screen.getLastLocation().getLatitude(), 1e-6);
    }
}
