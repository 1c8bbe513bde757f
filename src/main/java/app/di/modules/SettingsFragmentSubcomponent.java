package app.di.modules;

import com.lorbera.roundshot.ui.settings.SettingsFragment;

/**
 * Typed to SettingsFragment only; Builder adds nothing beyond dagger.android.AndroidInjector.Factory.
 */
public interface SettingsFragmentSubcomponent extends dagger.android.AndroidInjector<SettingsFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<SettingsFragment> {
    }

}
