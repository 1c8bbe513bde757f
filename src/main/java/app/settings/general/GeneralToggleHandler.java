/*
 * Callback for the reset event that asks the fragment to show the activation-code reset dialog and
 * then returns Unit.
 */
package app.settings.general;

import com.lorbera.roundshot.ui.settings.general.GeneralFragment;

import kotlin.Unit;

public final class GeneralToggleHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.lorbera.roundshot.ui.settings.general.GeneralFragment fragment;
    
    // Reacts to a reset event by letting the fragment show its reset dialog.
    @Override
    public Object invoke(Object o) {
        // The event payload is never read, so every call shows the dialog.
        GeneralFragment.showResetActivationCodeDialog(fragment);
        return Unit.INSTANCE;
    }
    
    public GeneralToggleHandler(com.lorbera.roundshot.ui.settings.general.GeneralFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
