package app.di.modules;

import com.lorbera.roundshot.ui.settings.legal.LegalFragment;

/**
 * Typed to LegalFragment only; Builder adds nothing beyond s.b.a.a_2.
 */
public interface LegalFragmentSubcomponent extends s.b.a<LegalFragment> {

    interface Builder extends s.b.a.a_2<LegalFragment> {
    }

}
