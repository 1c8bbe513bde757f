/*
 * Watches the splash initialisation state. Once loading succeeds, it closes the progress dialog
 * and navigates to the main screen.
 */
package app.splash;

import app.ui.base.DialogUtils;

import androidx.lifecycle.Observer;

import com.lorbera.roundshot.ui.splash.SplashFragment;

public final class SplashInitObserver implements Observer<SplashInitState> {
    public final SplashFragment fragment;

    public SplashInitObserver(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void onChanged(SplashInitState splashInitState) {
        // Only InitSuccess is handled, so any other state leaves the screen as it is.
        if (splashInitState instanceof SplashInitState.InitSuccess) {
            DialogUtils.hideProgress(this.fragment);
            // Progress is hidden here rather than by the view model's events on success.
            // Navigation passes no filter event.
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(SplashFragmentDirections.Companion.actionSplashFragmentToMainFragment(null));
        }
    }
}
