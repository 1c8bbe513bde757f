/*
 * Handles the negative button of the analytics dialog built in AnalyticsDialogLambda by navigating
 * from that lambda's fragment to the legal screen.
 */
package app.main.listeners;

import android.content.DialogInterface;

public final class AnalyticsDialogClickListener implements DialogInterface.OnClickListener {
    public final AnalyticsDialogLambda dialog;

    public AnalyticsDialogClickListener(AnalyticsDialogLambda analyticsDialogLambda) {
        this.dialog = analyticsDialogLambda;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The NavController is looked up from the lambda's fragment at click time, so that
        // fragment must still be attached to a navigation host when the button is pressed.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.dialog.fragment).navigate(MainFragmentDirections.Companion.actionToLegal());
    }
}
