package app.di.modules;

import com.lorbera.roundshot.ui.settings.SettingsFragment;

/**
 * Typed to SettingsFragment only; Builder adds nothing beyond s.b.a.a_2.
 */
public interface SettingsFragmentSubcomponent extends s.b.a<SettingsFragment> {

    interface Builder extends s.b.a.a_2<SettingsFragment> {
    }

}
