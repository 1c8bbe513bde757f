package app.di.modules;

import com.lorbera.roundshot.ui.aroundme.AroundMeFragment;

/**
 * Typed to AroundMeFragment only; Builder adds nothing beyond s.b.a.a_2.
 */
public interface AroundMeFragmentSubcomponent extends s.b.a<AroundMeFragment> {

    interface Builder extends s.b.a.a_2<AroundMeFragment> {
    }

}
