package app.di.modules;

import com.lorbera.roundshot.ui.aroundme.AroundMeFragment;

/**
 * Typed to AroundMeFragment only; Builder adds nothing beyond dagger.android.AndroidInjector.Factory.
 */
public interface AroundMeFragmentSubcomponent extends dagger.android.AndroidInjector<AroundMeFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<AroundMeFragment> {
    }

}
