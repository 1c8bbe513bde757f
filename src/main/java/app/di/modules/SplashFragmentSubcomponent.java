package app.di.modules;

import com.lorbera.roundshot.ui.splash.SplashFragment;

/**
 * Typed to SplashFragment only; Builder adds nothing beyond dagger.android.AndroidInjector.Factory.
 */
public interface SplashFragmentSubcomponent extends dagger.android.AndroidInjector<SplashFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<SplashFragment> {
    }

}
