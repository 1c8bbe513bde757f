/*
 * Handles the two buttons of a location dialog on the main screen. Kind 0 dismisses the dialog and
 * opens the system location settings screen. Kind 1 cancels the dialog, shows a no-location
 * snackbar on the root view and clears the distance. The stored object must be a
 * CurrentLocationListener, whose fragment field supplies the MainFragment for both actions.
 */
package unnamed;

import android.provider.Settings;
import app.ui.base.DialogUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.main.MainFragment;

import app.main.listeners.CurrentLocationListener;

/**
 * Location settings dialog listener: opens the location settings (kind 0) or cancels (kind 1).
 */
public final class LocationSettingsDialogListener implements DialogInterface.OnClickListener {
    /** Selects which of the merged listeners runs. */
    public final int kind;
    public final Object fragment;

    public LocationSettingsDialogListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                ((CurrentLocationListener) fragment).fragment.startActivity(
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
            case 1:
                // Calling cancel instead of dismiss also triggers any cancel listener set on the
                // dialog before it closes.
                dialog.cancel();
                MainFragment mainFragment = ((CurrentLocationListener) fragment).fragment;
                View view = mainFragment.getBinding().getRoot();
                String message = ((CurrentLocationListener) fragment).fragment.getString(R.string.around_me_no_location);
                DialogUtils.showSnackbar(mainFragment, view, message);
                ((CurrentLocationListener) fragment).fragment.clearDistance();
                return;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
