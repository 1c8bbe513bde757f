/*
 * Navigation actions out of the settings screen, reached through the static Companion instance.
 * Each method wraps one navigation-graph action id in an ActionOnlyNavDirections, which carries no
 * arguments.
 */
package app.settings;

import androidx.navigation.ActionOnlyNavDirections;

import com.lorbera.roundshot.global.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsNavDirections {
    public static final Actions Companion = new Actions(null);
    
    public static final class Actions {
        
        /**
         * The marker is never read, and Companion passes null.
         */
        public Actions(DefaultConstructorMarker marker) {
        }
        
        @org.jetbrains.annotations.NotNull()
        public final androidx.navigation.NavDirections toLegalFragment() {
            return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_legalFragment);
        }
        
        @org.jetbrains.annotations.NotNull()
        public final androidx.navigation.NavDirections toGeneralFragment() {
            return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_generalFragment);
        }
    }
}
