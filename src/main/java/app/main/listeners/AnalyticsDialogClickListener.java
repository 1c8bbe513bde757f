package app.main.listeners;

import android.content.DialogInterface;

public final class AnalyticsDialogClickListener implements DialogInterface.OnClickListener {
    public final AnalyticsDialogLambda dialog;

    public AnalyticsDialogClickListener(AnalyticsDialogLambda analyticsDialogLambda) {
        this.dialog = analyticsDialogLambda;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog and the button index are ignored; any click on this button navigates to the
        // legal screen.
        q.a.a.a.a.a(this.dialog.fragment).a(MainFragmentDirections.Companion.actionToLegal());
    }
}
