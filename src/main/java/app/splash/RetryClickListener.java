/*
 * Dialog button handler for the splash error dialog. It closes the dialog and asks the fragment's
 * view model to start loading again.
 */
package app.splash;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final SplashStateObserver observer;

    public RetryClickListener(SplashStateObserver splashStateObserver) {
        this.observer = splashStateObserver;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is dismissed before the reload. The reload then shows its own progress
        // dialog.
        dialogInterface.dismiss();
        SplashViewModel viewModel = this.observer.fragment.viewModel;
        // An unset viewModel property on the fragment throws UninitializedPropertyAccessException
        // instead of loading silently.
        if (viewModel != null) {
            viewModel.loadMaps();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
