package app.di.modules;

import com.lorbera.roundshot.ui.activation.ActivationFragment;

/**
 * Typed to ActivationFragment only; Builder adds nothing beyond dagger.android.AndroidInjector.Factory.
 */
public interface ActivationFragmentSubcomponent extends dagger.android.AndroidInjector<ActivationFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<ActivationFragment> {
    }

}
