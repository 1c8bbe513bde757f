package app.di.modules;

import com.lorbera.roundshot.ui.bestshots.BestShotsFragment;

/**
 * Typed to BestShotsFragment only; Builder adds nothing beyond dagger.android.AndroidInjector.Factory.
 */
public interface BestShotsFragmentSubcomponent extends dagger.android.AndroidInjector<BestShotsFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<BestShotsFragment> {
    }

}
