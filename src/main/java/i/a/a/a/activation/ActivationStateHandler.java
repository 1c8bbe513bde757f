/*
 * Maps activation states to dialogs for ActivationFragment. Loading shows a progress dialog with
 * the slow-internet string; ShowError hides it and shows the error's message with a Retry button
 * whose listener calls back through this handler. Any other state changes nothing.
 */
package i.a.a.a.activation;

import app.ui.base.DialogUtils;

import androidx.fragment.app.Fragment;

import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.activation.ActivationFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ActivationStateHandler extends Lambda implements Function1 {
    public final ActivationFragment fragment;

    @Override
    public Object invoke(Object o) {
        ActivationFragment.ActivationState state = (ActivationFragment.ActivationState) o;
        if (Objects.equals(state, ActivationFragment.ActivationState.Loading.INSTANCE)) {
            Fragment fragment = this.fragment;
            DialogUtils.showProgress(fragment, fragment.getString(R.string.dialog_slow_internet));
        } else if (state instanceof ActivationFragment.ActivationState.ShowError) {
            DialogUtils.hideProgress(this.fragment);
            // RetryDialogClickListener reaches the view model through this handler's fragment and
            // calls retry, which resends the current input.
            DialogUtils.showDialog(this.fragment, ((ActivationFragment.ActivationState.ShowError) state).message, new RetryDialogClickListener(this), R.string.retry, false, null);
        }
        return Unit.INSTANCE;
    }

    public ActivationStateHandler(ActivationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
