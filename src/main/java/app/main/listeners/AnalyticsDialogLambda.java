/*
 * A one-argument function over Boolean: called with true, it shows an alert asking about analytics
 * whose positive button only dismisses (DismissClickListener) and whose negative button opens the
 * legal screen (AnalyticsDialogClickListener); called with false, it does nothing.
 */
package app.main.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;

import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.main.MainFragment;

public final class AnalyticsDialogLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final MainFragment fragment;

    public AnalyticsDialogLambda(MainFragment mainFragment) {
        // The 1 given to the base Lambda is the function's arity, matching Function1.
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public kotlin.Unit invoke(Boolean show) {
        if (show.booleanValue()) {
            MainFragment mainFragment = this.fragment;
            DismissClickListener dismissClickListener = DismissClickListener.INSTANCE;
            AnalyticsDialogClickListener analyticsDialogClickListener = new AnalyticsDialogClickListener(this);
            // A null fragment ends in a NullPointerException instead of a dialog.
            if (mainFragment != null) {
                // With setCancelable(false), back presses and outside taps don't close the dialog,
                // so the user has to pick one of the two buttons.
                new AlertDialog.Builder(mainFragment.requireContext()).setMessage(R.string.dialog_analytics_message).setPositiveButton(R.string.ok, dismissClickListener).setNegativeButton(R.string.dialog_analytics_negative, analyticsDialogClickListener).setCancelable(false).show();
            } else {
                Intrinsics.throwJavaNpe("$this$showAnalyticsDialog");
                throw null;
            }
        }
        // Unit is returned whether or not the dialog was shown.
        return kotlin.Unit.INSTANCE;
    }
}
