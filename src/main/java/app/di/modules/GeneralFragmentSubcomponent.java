package app.di.modules;

import com.lorbera.roundshot.ui.settings.general.GeneralFragment;

/**
 * Typed to GeneralFragment only; Builder adds nothing beyond dagger.android.AndroidInjector.Factory.
 */
public interface GeneralFragmentSubcomponent extends dagger.android.AndroidInjector<GeneralFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<GeneralFragment> {
    }

}
