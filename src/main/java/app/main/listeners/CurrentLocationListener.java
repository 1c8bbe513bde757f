/*
 * Receives the device's last known location and runs the view model's distance filter on it. When
 * there is none and location is off, it shows a dialog about GPS; when location is on, it shows a
 * loading progress and asks the fused location client for fresh updates, which
 * LocationUpdateCallback handles using this listener's fragment and distance. If the fragment
 * reports no enabled state at all, nothing happens.
 */
package app.main.listeners;

import app.ui.base.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnSuccessListener;
import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.main.MainFragment;

import unnamed.LocationSettingsDialogListener;

/**
 * Handles the last known location; distance is passed to every distance filter run here or by the
 * update callback.
 */
public final class CurrentLocationListener implements OnSuccessListener<Location> {
    public final MainFragment fragment;
    public final int distance;

    public CurrentLocationListener(MainFragment mainFragment, int distance) {
        this.fragment = mainFragment;
        this.distance = distance;
    }

    @Override
    public final void onSuccess(Location location) {
        if (location != null) {
            // The around-me UI is switched on before the filter runs.
            this.fragment.updateAroundMeUi(true);
            this.fragment.getViewModel().filterByDistance(location, this.distance);
            return;
        }
        // No last known location: either ask for GPS or request a fresh fix.
        Boolean isLocationEnabled = this.fragment.isLocationEnabled();
        // A null result from isLocationEnabled skips both branches, so no dialog, progress or
        // request follows.
        if (isLocationEnabled != null) {
            if (!isLocationEnabled.booleanValue()) {
                MainFragment mainFragment = this.fragment;
                // Two instances of the same listener type, told apart only by their first argument
                // (0 for the positive button, 1 for the negative), and both holding this listener.
                LocationSettingsDialogListener positiveListener = new LocationSettingsDialogListener(0, this);
                LocationSettingsDialogListener negativeListener = new LocationSettingsDialogListener(1, this);
                if (mainFragment != null) {
                    // Cancelable true: unlike the analytics dialog, this one can be dismissed
                    // without choosing a button.
                    new AlertDialog.Builder(mainFragment.requireContext()).setTitle(R.string.dialog_no_gps_title).setMessage(R.string.dialog_no_gps_message).setPositiveButton(R.string.ok, positiveListener).setNegativeButton(R.string.dialog_no_gps_negative, negativeListener).setCancelable(true).show();
                    return;
                }
                Intrinsics.throwJavaNpe("$this$showNoGpsDialog");
                throw null;
            }
            // The request asks for an update every 10,000 ms and accepts them as often as every
            // 5,000 ms, at high accuracy.
            LocationRequest request = LocationRequest.create();
            if (request != null) {
                request.setInterval(10000);
                request.setFastestInterval(5000);
                request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            }
            String message = this.fragment.getString(R.string.dialog_location_loading);
            // Progress is shown before the request starts; LocationUpdateCallback posts a
            // DoneEvent once its first result batch is handled.
            DialogUtils.showProgress(this.fragment, message);
            FusedLocationProviderClient locationClient = this.fragment.fusedLocationClient;
            if (locationClient != null) {
                // The callback receives this listener rather than the fragment, so it reads both
                // fragment and distance from here.
                locationClient.requestLocationUpdates(request, new LocationUpdateCallback(this), null);
            } else {
                // A fusedLocationClient that was never set throws
                // UninitializedPropertyAccessException instead of starting a request.
                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                throw null;
            }
        }
    }
}
