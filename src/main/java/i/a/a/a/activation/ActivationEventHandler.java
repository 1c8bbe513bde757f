/*
 * Handles one-shot activation events for ActivationFragment. Progress is hidden first for every
 * event; Dismissed then navigates to the main screen with no filter event, and Confirmed, which
 * ActivationViewModel posts on InvalidCodeException, shows a dialog built from the wrong-code
 * message and title strings with an OK button. Other events only hide progress.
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


public final class ActivationEventHandler extends Lambda implements Function1 {
    public final ActivationFragment fragment;

    @Override
    public Object invoke(Object o) {
        ActivationFragment.ActivationEvent event = (ActivationFragment.ActivationEvent) o;
        // Both outcomes end the request whose Loading state showed the progress dialog, so it is
        // hidden before branching.
        DialogUtils.hideProgress(this.fragment);
        if (Objects.equals(event, ActivationFragment.ActivationEvent.Dismissed.INSTANCE)) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment)
                    .navigate(ActivationFragmentDirections.Companion.actionActivationFragmentToMainFragment(null));
        } else if (Objects.equals(event, ActivationFragment.ActivationEvent.Confirmed.INSTANCE)) {
            Fragment fragment = this.fragment;
            DialogUtils.showDialog(fragment, R.string.dialog_wrong_ac_message, null, R.string.ok, false, fragment.getString(R.string.dialog_wrong_ac_title));
        }
        return Unit.INSTANCE;
    }

    public ActivationEventHandler(ActivationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
