package app.di.modules;

import app.archive.month.MonthFragment;

/**
 * Typed to MonthFragment only; Builder adds nothing beyond dagger.android.AndroidInjector.Factory.
 */
public interface MonthFragmentSubcomponent extends dagger.android.AndroidInjector<MonthFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<MonthFragment> {
    }

}
