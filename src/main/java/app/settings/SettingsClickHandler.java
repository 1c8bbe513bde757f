/*
 * Callback that turns each SettingsState from the settings screen into an action on the held
 * fragment. Back goes back, General and Legal navigate to their screens, and Website opens the
 * site in a viewing activity.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;


import com.lorbera.roundshot.ui.settings.SettingsFragment;

import kotlin.Unit;

public final class SettingsClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.lorbera.roundshot.ui.settings.SettingsFragment fragment;
    
    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for an argument that is not a SettingsState, and a
        // state that matches none of the four branches does nothing.
        SettingsFragment.SettingsState state = (SettingsFragment.SettingsState) o;
        if (state instanceof SettingsFragment.SettingsState.Back) {
            fragment.requireActivity().onBackPressed();
        } else if (state instanceof SettingsFragment.SettingsState.General) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(SettingsNavDirections.Companion.toGeneralFragment());
        } else if (state instanceof SettingsFragment.SettingsState.Website) {
            // Sends an ACTION_VIEW intent for the URL held in a string resource, and the system
            // picks the app that handles it.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(fragment.getString(com.lorbera.roundshot.global.R.string.roundshot_url))));
        } else if (state instanceof SettingsFragment.SettingsState.Legal) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(SettingsNavDirections.Companion.toLegalFragment());
        }
        // Returns Unit to meet the Function1 contract; the result carries nothing.
        return Unit.INSTANCE;
    }
    
    public SettingsClickHandler(com.lorbera.roundshot.ui.settings.SettingsFragment fragment) {
        // Arity 1 for the Lambda superclass, matching the single argument of invoke.
        super(1);
        this.fragment = fragment;
    }
}
