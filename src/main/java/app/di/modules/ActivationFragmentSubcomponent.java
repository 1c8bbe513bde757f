package app.di.modules;

import com.lorbera.roundshot.ui.activation.ActivationFragment;

/**
 * Typed to ActivationFragment only; Builder adds nothing beyond s.b.a.a_2.
 */
public interface ActivationFragmentSubcomponent extends s.b.a<ActivationFragment> {

    interface Builder extends s.b.a.a_2<ActivationFragment> {
    }

}
