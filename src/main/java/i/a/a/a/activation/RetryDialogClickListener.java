/*
 * Dismisses the error dialog, then asks the view model of the owning handler's fragment to retry,
 * which resends the current input unless it is null.
 */
package i.a.a.a.activation;

import android.content.DialogInterface;

public final class RetryDialogClickListener implements DialogInterface.OnClickListener {
    public final ActivationStateHandler owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ActivationViewModel viewModel = owner.fragment.viewModel;
        viewModel.retry();
    }

    public RetryDialogClickListener(ActivationStateHandler owner) {
        this.owner = owner;
    }
}
