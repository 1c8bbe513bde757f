/*
 * Runs as a fragment lifecycle callback and injects fragments that carry the HasFragmentInjector
 * marker in onFragmentPreCreated, before the fragment's own onCreate runs. The injector comes from
 * the first HasSupportFragmentInjector found on a search outward from the fragment, so the nearest
 * scope wins over wider ones. ActivityInjector creates one instance for each fragment activity it
 * injects and registers it with recursion enabled, which is how fragments nested at any depth also
 * reach this method.
 */
package app.di;

import dagger.internal.Preconditions;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentInjectionCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Injects {@code fragment} when it implements {@link HasFragmentInjector}, using the injector
     * of the nearest parent fragment, the activity or the application; throws an
     * {@link IllegalArgumentException} if none of them provides one.
     */
    @Override
    public void onFragmentPreCreated(FragmentManager fragmentManager, Fragment fragment,
      Bundle savedInstanceState) {
        // A null manager or fragment fails at once with a NullPointerException that names the
        // parameter, fm or f.
        if (fragmentManager == null) {
            Intrinsics.throwJavaNpe("fm");
            throw null;
        }
        if (fragment == null) {
            Intrinsics.throwJavaNpe("f");
            throw null;
        }
        // Fragments without the marker pass through untouched, even when a parent fragment or the
        // activity could inject them.
        if (fragment instanceof HasFragmentInjector) {
            Preconditions.checkNotNull(fragment, "fragment");
            dagger.android.support.HasSupportFragmentInjector hasSupportFragmentInjector = null;
            Fragment parentFragment = fragment;
            // The search begins at the fragment's parent, not the fragment itself, and stops at
            // the first ancestor that provides an injector; a top-level fragment has no parent, so
            // the loop body never runs.
            while ((parentFragment = parentFragment.getParentFragment()) != null) {
                if (parentFragment instanceof dagger.android.support.HasSupportFragmentInjector) {
                    hasSupportFragmentInjector =
                            (dagger.android.support.HasSupportFragmentInjector) parentFragment;
                    break;
                }
            }

            // The activity is tried before the application; for example, a top-level fragment in
            // an activity that implements HasSupportFragmentInjector gets that activity's
            // injector, and the application is never consulted.
            if (hasSupportFragmentInjector == null) {
                Activity activity = fragment.getActivity();
                if (activity instanceof dagger.android.support.HasSupportFragmentInjector) {
                    hasSupportFragmentInjector = (dagger.android.support.HasSupportFragmentInjector) activity;
                } else if (activity.getApplication() instanceof dagger.android.support.HasSupportFragmentInjector) {
                    hasSupportFragmentInjector =
                            (dagger.android.support.HasSupportFragmentInjector) activity.getApplication();
                } else {
                    throw new IllegalArgumentException(
                            String.format(
                                    "No injector was found for %s",
                                    fragment.getClass().getCanonicalName()));
                }
            }

            // The debug message is built only when debug logging is enabled for the
            // dagger.android.support tag, so the String.format work is skipped otherwise.
            if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
                Log.d("dagger.android.support",
                        String.format(
                                "An injector for %s was found in %s",
                                fragment.getClass().getCanonicalName(),
                                hasSupportFragmentInjector.getClass().getCanonicalName()));
            }

            dagger.android.AndroidInjector<Fragment> fragmentInjector =
                    hasSupportFragmentInjector.supportFragmentInjector();
            // A provider that returns a null injector fails here with a NullPointerException
            // naming its class, instead of failing later inside inject.
            Preconditions.checkNotNull(fragmentInjector, "%s.supportFragmentInjector() returned null", hasSupportFragmentInjector.getClass());

            fragmentInjector.inject(fragment);
        }
    }

}
