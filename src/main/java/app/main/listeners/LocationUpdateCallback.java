/*
 * Receives fresh location batches requested by CurrentLocationListener, runs the distance filter
 * for each location with that listener's distance, posts DoneEvent to the view model's action
 * event, and then unregisters itself so updates stop after the first handled batch.
 */
package app.main.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationUpdateCallback extends LocationCallback {
    public final CurrentLocationListener owner;

    public LocationUpdateCallback(CurrentLocationListener currentLocationListener) {
        this.owner = currentLocationListener;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // A null result is skipped entirely, removal included, so updates keep coming until a
        // non-null batch arrives.
        if (locationResult != null) {
            // Every location in the batch reruns the distance filter with the same distance.
            for (Location location : locationResult.getLocations()) {
                this.owner.fragment.updateAroundMeUi(true);
                SearchViewModel viewModel = this.owner.fragment.getViewModel();
                Intrinsics.checkExpressionValueIsNotNull(location, "currentLocation");
                viewModel.filterByDistance(location, this.owner.distance);
            }
            // DoneEvent is the event FavoritesStateObserver answers by hiding progress, matching
            // the progress shown before the request.
            this.owner.fragment.getViewModel().getActionEvent().setValue(FavoriteEvent.DoneEvent.INSTANCE);
            // A single fix is enough, so the updates are stopped right away.
            FusedLocationProviderClient locationClient = this.owner.fragment.fusedLocationClient;
            if (locationClient != null) {
                // The same callback object that was registered has to be passed for the removal to
                // apply to this request.
                locationClient.removeLocationUpdates(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                throw null;
            }
        }
    }
}
