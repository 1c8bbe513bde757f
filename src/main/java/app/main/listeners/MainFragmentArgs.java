/*
 * Navigation arguments for the main screen, holding one optional string, filterEvent. fromBundle
 * delegates to the companion's parseBundle, which reads the "filter_event" key; equals, hashCode
 * and toString all depend on that single field.
 */
package app.main.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import app.util.StringHelper;

public final class MainFragmentArgs implements androidx.navigation.NavArgs {
    public static final ArgsCompanion Companion = new ArgsCompanion(null);
    public final String filterEvent;

    public static final class ArgsCompanion {
        public ArgsCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * A null bundle throws a NullPointerException; a bundle without the key yields args with a
         * null filterEvent rather than an error.
         */
        public final MainFragmentArgs parseBundle(Bundle bundle) {
            String filterEvent = null;
            if (bundle != null) {
                // The class loader is set before any value is read, as Bundle needs for
                // unparcelling.
                bundle.setClassLoader(MainFragmentArgs.class.getClassLoader());
                if (bundle.containsKey("filter_event")) {
                    filterEvent = bundle.getString("filter_event");
                }
                return new MainFragmentArgs(filterEvent);
            }
            Intrinsics.throwJavaNpe("bundle");
            throw null;
        }
    }

    /**
     * No-argument form, equivalent to passing a null filterEvent.
     */
    public MainFragmentArgs() {
        this(null);
    }

    public MainFragmentArgs(String filterEvent) {
        this.filterEvent = filterEvent;
    }

    public static final MainFragmentArgs fromBundle(Bundle bundle) {
        return Companion.parseBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MainFragmentArgs) {
                if (Intrinsics.areEqual(this.filterEvent, ((MainFragmentArgs) obj).filterEvent)) {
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
        // A null filterEvent hashes to 0, consistent with two null-field args being equal.
        return filterEvent != null ? filterEvent.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringHelper.appendStrings(StringHelper.newBuilder("MainFragmentArgs(filterEvent="), this.filterEvent, ")");
    }
}
