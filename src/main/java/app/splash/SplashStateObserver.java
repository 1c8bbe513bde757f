/*
 * Turns splash UI events into dialogs. A slow-internet event shows a progress dialog, Hidden
 * dismisses it, and ShowError opens a message dialog with a retry button. That button's listener
 * goes back through this observer to the fragment's view model to reload.
 */
package app.splash;

import app.ui.base.DialogUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.splash.SplashFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SplashStateObserver implements Observer<SplashUiState> {
    public final SplashFragment fragment;

    public SplashStateObserver(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void onChanged(SplashUiState splashUiState) {
        // SlowInternet and Hidden do not override equals, so a match needs the shared INSTANCE
        // objects that the view model posts.
        if (Intrinsics.areEqual(splashUiState, SplashUiState.SlowInternet.INSTANCE)) {
            Fragment fragment = this.fragment;
            DialogUtils.showProgress(fragment, fragment.getString(R.string.dialog_slow_internet));
        } else if (Intrinsics.areEqual(splashUiState, SplashUiState.Hidden.INSTANCE)) {
            DialogUtils.hideProgress(this.fragment);
        } else if (splashUiState instanceof SplashUiState.ShowError) {
            // The message is a string resource id. The retry listener gets this observer so it can
            // reach the fragment.
            DialogUtils.showDialog(this.fragment, ((SplashUiState.ShowError) splashUiState).message, new RetryClickListener(this), R.string.retry, false, null);
        }
    }
}
