package app.di.modules;

import com.lorbera.roundshot.ui.filters.FiltersFragment;

/**
 * Typed to FiltersFragment only; Builder adds nothing beyond dagger.android.AndroidInjector.Factory.
 */
public interface FiltersFragmentSubcomponent extends dagger.android.AndroidInjector<FiltersFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<FiltersFragment> {
    }

}
