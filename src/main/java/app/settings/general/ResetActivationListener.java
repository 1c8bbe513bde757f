/*
 * Dialog button handler for the activation reset. It closes the dialog, clears the stored
 * activation data through the fragment's view model, and then navigates to the splash screen.
 */
package app.settings.general;


public final class ResetActivationListener implements android.content.DialogInterface.OnClickListener {
    public final com.lorbera.roundshot.ui.settings.general.GeneralFragment fragment;
    
    @java.lang.Override()
    public final void onClick(android.content.DialogInterface dialog, int p1) {
        dialog.dismiss();
        GeneralViewModel viewModel = fragment.viewModel;
        // Clearing comes before navigating, so the removals are already queued when the splash
        // screen appears.
        viewModel.clearActivationCode();
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(GeneralFragmentDirections.Companion.toSplashFragment());
    }
    
    public ResetActivationListener(com.lorbera.roundshot.ui.settings.general.GeneralFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
