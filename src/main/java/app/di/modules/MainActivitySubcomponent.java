package app.di.modules;

import com.lorbera.roundshot.ui.MainActivity;

/**
 * Typed to MainActivity only; Builder adds nothing beyond dagger.android.AndroidInjector.Factory.
 */
public interface MainActivitySubcomponent extends dagger.android.AndroidInjector<MainActivity> {

    interface Builder extends dagger.android.AndroidInjector.Factory<MainActivity> {
    }

}
