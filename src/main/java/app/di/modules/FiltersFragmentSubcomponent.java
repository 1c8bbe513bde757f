package app.di.modules;

import com.lorbera.roundshot.ui.filters.FiltersFragment;

/**
 * Typed to FiltersFragment only; Builder adds nothing beyond s.b.a.a_2.
 */
public interface FiltersFragmentSubcomponent extends s.b.a<FiltersFragment> {

    interface Builder extends s.b.a.a_2<FiltersFragment> {
    }

}
