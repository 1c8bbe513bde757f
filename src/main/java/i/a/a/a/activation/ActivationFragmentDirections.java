/*
 * Describes the single navigation action from the activation screen to the main screen. The
 * Companion's factory wraps an optional filter event string in an
 * ActionActivationFragmentToMainFragment, whose getActionId names the navigation action resource
 * and whose getArguments packs the string under "filter_event". Two actions are equal when their
 * filter events are equal, null included.
 */
package i.a.a.a.activation;

import android.os.Bundle;

import com.lorbera.roundshot.global.R;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.NavDirections;

public final class ActivationFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class ActionActivationFragmentToMainFragment implements NavDirections {
        public final String filterEvent;

        public ActionActivationFragmentToMainFragment() {
            // The no-argument form means no filter event.
            this(null);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Always written, even when null, so the key is present in the bundle with a null
            // value.
            result.putString("filter_event", filterEvent);
            return result;
        }

        public ActionActivationFragmentToMainFragment(String filterEvent) {
            this.filterEvent = filterEvent;
        }

        @Override
        public int getActionId() {
            return R.id.action_activationFragment_to_mainFragment;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ActionActivationFragmentToMainFragment) {
                    ActionActivationFragmentToMainFragment other = (ActionActivationFragmentToMainFragment) o;
                    if (Objects.equals(filterEvent, other.filterEvent)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String filterEvent = this.filterEvent;
            // Only filterEvent is hashed, matching equals; a null filter event hashes to 0.
            return filterEvent != null ? filterEvent.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ActionActivationFragmentToMainFragment(filterEvent=" + filterEvent + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final androidx.navigation.NavDirections actionActivationFragmentToMainFragment(String filterEvent) {
            return new ActionActivationFragmentToMainFragment(filterEvent);
        }
    }
}
