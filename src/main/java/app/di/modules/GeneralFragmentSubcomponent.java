package app.di.modules;

import com.lorbera.roundshot.ui.settings.general.GeneralFragment;

/**
 * Typed to GeneralFragment only; Builder adds nothing beyond s.b.a.a_2.
 */
public interface GeneralFragmentSubcomponent extends s.b.a<GeneralFragment> {

    interface Builder extends s.b.a.a_2<GeneralFragment> {
    }

}
