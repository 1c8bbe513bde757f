/*
 * Tests the around-me radius filter, the settings screens and the reset of the activation code.
 * Each test starts behind the gate, then works screens and reads stored values back through the
 * AppSettings instance that the application component provides. The camera list is read as a
 * sorted list of titles, so the checks do not depend on the order of the adapter.
 */
package com.lorbera.roundshot.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbera.roundshot.AppDriver;
import com.lorbera.roundshot.RoundshotApplication;
import com.lorbera.roundshot.data.repository.model.MapModel;
import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.activation.ActivationFragment;
import com.lorbera.roundshot.ui.aroundme.AroundMeFragment;
import com.lorbera.roundshot.ui.settings.SettingsFragment;
import com.lorbera.roundshot.ui.settings.general.GeneralFragment;
import com.lorbera.roundshot.ui.settings.legal.LegalFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AppSettings;
import ui.cameralist.CameraAdapter;

@RunWith(RobolectricTestRunner.class)
public class AroundMeAndSettingsTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = AppDriver.behindTheGate();
    }

    private AppSettings settings() {
        // Reads the same AppSettings object that the screens write to, so the asserts see what the
        // screens saved.
        return ((RoundshotApplication) app.activity.getApplication()).appComponent.appSettings.get();
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (MapModel model : ((CameraAdapter) ((RecyclerView) app.view(R.id.recycler_cameras)).getAdapter()).getCurrentList()) {
            titles.add(model.getTitle());
        }
        // Sorts in natural order, because the tests compare against lists written in alphabetical
        // order.
        titles.sort(null);
        return titles;
    }

    private void aroundMe(int distance, String label) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(46.02);
        here.setLongitude(7.75);
        // Grants fine location and simulates a GPS fix before the around-me screen opens, so the
        // screen finds a position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(here);

        app.view(R.id.around_me).performClick();
        app.waitForScreen(AroundMeFragment.class);
        ((SeekBar) app.view(R.id.seekBar)).setProgress(distance);
        AppDriver.settle();
        assertEquals(label, ((TextView) app.view(R.id.text_distance)).getText().toString());
        app.view(R.id.button_confirm).performClick();
        app.waitForScreen(MainFragment.class);
    }

    @Test
    public void aroundMeKeepsTheCamerasWithinTheRadiusInKilometres() {
        aroundMe(50, "50 km");
        // At 50 km only two of the three stub cameras lie within the radius of the simulated fix.
        AppDriver.waitFor("cameras within 50 km", () -> titles().equals(java.util.Arrays.asList("Old Town Square", "Summit North")));

        app.view(R.id.around_me).performClick();
        app.waitForScreen(AroundMeFragment.class);
        // Reset leaves the radius filter and must bring back all three cameras.
        app.view(R.id.button_reset).performClick();
        app.waitForScreen(MainFragment.class);
        AppDriver.waitFor("every camera", () -> titles().size() == 3);
    }

    @Test
    public void aLocationRequestThatTheSystemCancelsCountsAsADenial() {
        app.view(R.id.around_me).performClick();
        app.waitForScreen(AroundMeFragment.class);
        // Confirming without a granted permission makes the main screen ask for location.
        app.view(R.id.button_confirm).performClick();
        MainFragment main = app.waitForScreen(MainFragment.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(app.activity).getLastRequestedPermission();
        // Keeps only the low 16 bits of the request code, so any bits packed above them do not
        // affect the match with 101.
        assertEquals(101, asked.requestCode & 0xffff);
        // Empty permission and result arrays stand for a request that the system cancelled.
        main.onRequestPermissionsResult(101, new String[0], new int[0]);
        app.controller.pause().resume();
        // The same request object after pause and resume shows that no new request was made.
        assertSame(asked, shadowOf(app.activity).getLastRequestedPermission());
    }

    @Test
    public void aroundMeInMiles() {
        // Switches to miles first, so both the radius label and the slider's range follow the
        // imperial unit.
        settings().setDistanceUnit("UNIT_IMPERIAL");
        aroundMe(70, "70 miles");
        AppDriver.waitFor("cameras within 70 miles", () -> titles().size() == 3);
        // The slider's maximum in miles is expected to be 186.
        assertEquals(186, ((SeekBar) new AroundMeFragmentHolder().seekBarMax()).getMax());
    }

    /** Reads the around-me slider's range the screen sets for the unit. */
    private class AroundMeFragmentHolder {
        SeekBar seekBarMax() {
            app.view(R.id.around_me).performClick();
            app.waitForScreen(AroundMeFragment.class);
            return app.view(R.id.seekBar);
        }
    }

    @Test
    public void settingsAreKeptAndTheLinksOpen() {
        app.view(R.id.bt_settings).performClick();
        app.waitForScreen(SettingsFragment.class);
        app.view(R.id.general_container).performClick();
        app.waitForScreen(GeneralFragment.class);
        // Choosing imperial and moving both autopan sliders must be stored once the UI settles.
        app.view(R.id.radio_imperial).performClick();
        ((SeekBar) app.view(R.id.seek_speed)).setProgress(40);
        ((SeekBar) app.view(R.id.seek_delay)).setProgress(7);
        AppDriver.settle();
        assertEquals("UNIT_IMPERIAL", settings().getDistanceUnit());
        assertEquals(40, settings().getAutopanSpeed());
        assertEquals(7, settings().getAutopanDelay());
        app.activity.onBackPressed();

        app.waitForScreen(SettingsFragment.class);
        app.view(R.id.legal_container).performClick();
        app.waitForScreen(LegalFragment.class);
        SwitchCompat analytics = app.view(R.id.switch_analytics);
        assertTrue(analytics.isChecked());
        analytics.performClick();
        AppDriver.settle();
        // The analytics switch starts checked. After a tap, the stored flag must be false; the
        // default of true makes a missing key fail the check.
        assertFalse(settings().preferences.getBoolean(settings().firebaseAnalyticsKey, true));
        app.view(R.id.privacy_container).performClick();
        // The privacy entry starts a view intent.
        Intent privacy = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        app.activity.onBackPressed();

        app.waitForScreen(SettingsFragment.class);
        app.view(R.id.text_website).performClick();
        AppDriver.settle();
        // The website text must open the URL stored in the app's string resource.
        assertEquals(app.activity.getString(R.string.roundshot_url), shadowOf(app.activity).getNextStartedActivity().getDataString());
        app.view(R.id.button_settings_back).performClick();
        app.waitForScreen(MainFragment.class);
    }

    @Test
    public void resettingTheActivationGoesBackToTheActivationScreen() {
        app.view(R.id.bt_settings).performClick();
        app.waitForScreen(SettingsFragment.class);
        app.view(R.id.general_container).performClick();
        app.waitForScreen(GeneralFragment.class);
        TextView reset = app.view(R.id.tv_reset_ac);
        // The reset entry must be visible before it is tapped, and it only acts after the dialog's
        // positive button is pressed.
        assertEquals(android.view.View.VISIBLE, reset.getVisibility());
        reset.performClick();
        AlertDialog confirm = AppDriver.waitForDialog(app.activity.getString(R.string.reset_activation_code_dialog_message));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(app.waitForScreen(ActivationFragment.class));
    }
}
