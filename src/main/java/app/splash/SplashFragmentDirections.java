/*
 * Navigation actions leaving the splash screen. The companion builds them: one goes to the main
 * screen with an optional filter event, and one goes to activation with no arguments. The
 * main-screen action carries its filter as a bundle argument. It has value equality, so two
 * actions with the same filter are equal.
 */
package app.splash;

import android.os.Bundle;

import com.lorbera.roundshot.global.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SplashFragmentDirections {

    /**
     * Static entry point that callers use, as in
     * SplashFragmentDirections.Companion.actionSplashFragmentToMainFragment(null).
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * filterEvent may be null. The splash observer always passes null.
         */
        public final NavDirections actionSplashFragmentToMainFragment(String filterEvent) {
            return new ActionSplashFragmentToMainFragment(filterEvent);
        }

        public final NavDirections actionSplashFragmentToActivationFragment() {
            // Carries no arguments, so a plain ActionOnlyNavDirections is enough.
            return new ActionOnlyNavDirections(R.id.action_splashFragment_to_activationFragment);
        }
    }

    public static final class ActionSplashFragmentToMainFragment implements NavDirections {

        public final String filterEvent;

        /**
         * Same as passing a null filter.
         */
        public ActionSplashFragmentToMainFragment() {
            this(null);
        }

        @Override
        public int getActionId() {
            return R.id.action_splashFragment_to_mainFragment;
        }

        public ActionSplashFragmentToMainFragment(String filterEvent) {
            this.filterEvent = filterEvent;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The receiving destination must read the key "filter_event". A null filter is still
            // stored under that key, as a null string.
            bundle.putString("filter_event", this.filterEvent);
            return bundle;
        }

        /**
         * Equal only to an object of exactly this class with an equal filter, with two nulls
         * counting as equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || ActionSplashFragmentToMainFragment.class != obj.getClass()) {
                return false;
            }
            return Intrinsics.areEqual(this.filterEvent, ((ActionSplashFragmentToMainFragment) obj).filterEvent);
        }

        /**
         * A null filter hashes to 0, which matches equals treating two nulls as equal.
         */
        public int hashCode() {
            String filterEvent = this.filterEvent;
            if (filterEvent != null) {
                return filterEvent.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ActionSplashFragmentToMainFragment(filterEvent=");
            builder.append(this.filterEvent);
            builder.append(")");
            return builder.toString();
        }
    }
}
