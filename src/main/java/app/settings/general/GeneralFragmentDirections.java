/*
 * Navigation action from the general settings screen to the splash screen, reached through the
 * static Companion. It carries no arguments.
 */
package app.settings.general;

import androidx.navigation.ActionOnlyNavDirections;

import com.lorbera.roundshot.global.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GeneralFragmentDirections {
    public static final Actions Companion = new Actions(null);
    
    public static final class Actions {
        
        /**
         * The marker is never read, and Companion passes null.
         */
        public Actions(DefaultConstructorMarker marker) {
        }
        
        @org.jetbrains.annotations.NotNull()
        public final androidx.navigation.NavDirections toSplashFragment() {
            return new ActionOnlyNavDirections(R.id.action_generalFragment_to_splashFragment);
        }
    }
}
