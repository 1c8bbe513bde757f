package app.di.modules;

import com.lorbera.roundshot.ui.compare.CompareFragment;

/**
 * Typed to CompareFragment only; Builder adds nothing beyond s.b.a.a_2.
 */
public interface CompareFragmentSubcomponent extends s.b.a<CompareFragment> {

    interface Builder extends s.b.a.a_2<CompareFragment> {
    }

}
