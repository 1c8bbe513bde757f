package app.di.modules;

import com.lorbera.roundshot.ui.splash.SplashFragment;

/**
 * Typed to SplashFragment only; Builder adds nothing beyond s.b.a.a_2.
 */
public interface SplashFragmentSubcomponent extends s.b.a<SplashFragment> {

    interface Builder extends s.b.a.a_2<SplashFragment> {
    }

}
