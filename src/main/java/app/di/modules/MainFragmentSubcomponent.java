package app.di.modules;

import com.lorbera.roundshot.ui.main.MainFragment;

/**
 * Typed to MainFragment only; Builder adds nothing beyond dagger.android.AndroidInjector.Factory.
 */
public interface MainFragmentSubcomponent extends dagger.android.AndroidInjector<MainFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<MainFragment> {
    }

}
