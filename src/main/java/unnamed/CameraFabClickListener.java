/*
 * Handles three camera-screen buttons, chosen by kind. Kind 0 navigates to the main screen with a
 * null argument. Kind 1 flips the view model's loading-preview flag, logs a hud_fullscreen
 * analytics event and reapplies UI visibility. Kind 2 opens the weather screen with the all-days
 * weather held by the view model. Every branch casts the stored object to CameraFragment, so it
 * must be one.
 */
package unnamed;

import android.view.View;

import com.lorbera.roundshot.data.repository.model.WeatherAllDaysModel;
import com.lorbera.roundshot.ui.camera.CameraFragment;
import com.lorbera.roundshot.ui.camera.circlefabmenu.CircleFabMenu;

import java.util.Objects;

import app.camera.tiles.CameraFragmentDirections;

/**
 * Camera screen click listener for navigation, the fullscreen toggle and the weather view.
 */
public final class CameraFabClickListener implements View.OnClickListener {
    /** Selects which of the merged listeners runs. */
    public final int kind;
    public final Object fragment;

    public CameraFabClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                androidx.navigation.fragment.NavHostFragment.findNavController((CameraFragment) this.fragment).navigate(CameraFragmentDirections.Companion.actionCameraFragmentToMainFragment(null));
                return;
            case 1:
                ((CameraFragment) this.fragment).getViewModel().setLoadingPreview(!((CameraFragment) this.fragment).getViewModel().isLoadingPreview());
                ((CameraFragment) this.fragment).getAnalyticsHelper().analytics.logEvent("hud_fullscreen", null);
                // An open fab menu is collapsed first. Both branches then make the same visibility
                // call, which reads the flag after it was toggled. For example, a flag that was
                // false is passed on as true.
                if (Objects.equals(((CameraFragment) this.fragment).getBinding().fabMenu.getState(), CircleFabMenu.MenuState.Open.INSTANCE)) {
                    ((CameraFragment) this.fragment).getBinding().fabMenu.collapse();
                    CameraFragment cameraFragment = (CameraFragment) this.fragment;
                    CameraFragment.setUiVisibleDefault(cameraFragment, cameraFragment.getViewModel().isLoadingPreview(), false, 2);
                } else {
                    CameraFragment cameraFragment = (CameraFragment) this.fragment;
                    CameraFragment.setUiVisibleDefault(cameraFragment, cameraFragment.getViewModel().isLoadingPreview(), false, 2);
                }
                return;
            case 2:
                WeatherAllDaysModel weather = ((CameraFragment) this.fragment).getViewModel().getWeatherAllDays();
                // With no weather loaded there is nothing to hand to the weather screen, so the
                // click is ignored.
                if (weather != null) {
                    androidx.navigation.fragment.NavHostFragment.findNavController((CameraFragment) this.fragment).navigate(CameraFragmentDirections.Companion.actionCameraFragmentToWeatherFragment(weather));
                }
                return;
            default:
                // Any kind outside 0 to 2 throws a NullPointerException.
                throw null;
        }
    }
}
