package app.main.listeners;

import android.app.AlertDialog;

import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.main.MainFragment;

public final class AnalyticsDialogLambda extends v.p.c.i_2 implements v.p.b.b {
    public final MainFragment fragment;

    public AnalyticsDialogLambda(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Only true shows the dialog; a null argument throws on unboxing.
        if (((Boolean) obj).booleanValue()) {
            MainFragment mainFragment = this.fragment;
            DismissClickListener dismissClickListener = DismissClickListener.INSTANCE;
            AnalyticsDialogClickListener analyticsDialogClickListener = new AnalyticsDialogClickListener(this);
            if (mainFragment != null) {
                // The dialog is not cancelable, so the user must pick OK, which just dismisses, or
                // the negative button, which opens the legal screen.
                new AlertDialog.Builder(mainFragment.requireContext()).setMessage(R.string.dialog_analytics_message).setPositiveButton(R.string.ok, dismissClickListener).setNegativeButton(R.string.dialog_analytics_negative, analyticsDialogClickListener).setCancelable(false).show();
            } else {
                v.p.c.h.a("$this$showAnalyticsDialog");
                throw null;
            }
        }
        return v.l.a;
    }
}
