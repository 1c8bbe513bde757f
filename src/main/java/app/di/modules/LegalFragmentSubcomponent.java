package app.di.modules;

import com.lorbera.roundshot.ui.settings.legal.LegalFragment;

/**
 * Typed to LegalFragment only; Builder adds nothing beyond dagger.android.AndroidInjector.Factory.
 */
public interface LegalFragmentSubcomponent extends dagger.android.AndroidInjector<LegalFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<LegalFragment> {
    }

}
