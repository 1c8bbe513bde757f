package app.di.modules;

import com.lorbera.roundshot.ui.compare.CompareFragment;

/**
 * Typed to CompareFragment only; Builder adds nothing beyond dagger.android.AndroidInjector.Factory.
 */
public interface CompareFragmentSubcomponent extends dagger.android.AndroidInjector<CompareFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<CompareFragment> {
    }

}
