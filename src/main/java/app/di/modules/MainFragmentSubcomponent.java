package app.di.modules;

import com.lorbera.roundshot.ui.main.MainFragment;

/**
 * Typed to MainFragment only; Builder adds nothing beyond s.b.a.a_2.
 */
public interface MainFragmentSubcomponent extends s.b.a<MainFragment> {

    interface Builder extends s.b.a.a_2<MainFragment> {
    }

}
