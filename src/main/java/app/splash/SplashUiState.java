/*
 * One-shot UI events for the splash screen: a progress dialog, hiding it, or an error message
 * given as a string resource. Stateless cases are shared singletons. The error case compares by
 * its message id.
 */
package app.splash;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SplashUiState {

    /**
     * There is no equals override, so only the INSTANCE object matches when observers compare by
     * equality.
     */
    public static final class Hidden extends SplashUiState {
        public static final Hidden INSTANCE = new Hidden();

        public Hidden() {
            super(null);
        }
    }

    public static final class ShowError extends SplashUiState {
        /**
         * A string resource id, not text. It is also used as the hash code.
         */
        public final int message;

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowError)) {
                return false;
            }
            // Equal when the resource ids match. For example, two ShowError(R.string.retry) values
            // are equal.
            if (this.message == ((ShowError) obj).message) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            return this.message;
        }

        public final String toString() {
            StringBuilder append = new StringBuilder("ShowError(message=").append(this.message).append(")");
            return append.toString();
        }

        public ShowError(int i) {
            super(null);
            this.message = i;
        }


    }

    /**
     * Singleton like Hidden, and compared the same way.
     */
    public static final class SlowInternet extends SplashUiState {
        public static final SlowInternet INSTANCE = new SlowInternet();

        public SlowInternet() {
            super(null);
        }
    }

    public SplashUiState() {
    }

    /**
     * The marker argument is ignored. Subclasses call this constructor by passing null.
     */
    public SplashUiState(DefaultConstructorMarker marker) {
    }

}
