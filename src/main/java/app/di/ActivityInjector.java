package app.di;

import dagger.internal.Preconditions;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentManager;

/**
 * Holds no state of its own, so the shared INSTANCE can serve every activity; each lookup goes
 * through the activity's own application.
 */
public final class ActivityInjector {

    public static final ActivityInjector INSTANCE = new ActivityInjector();

    /**
     * Injects {@code activity} through the application's activity injector if the activity
     * provides fragment injection, and registers {@link FragmentInjectionCallbacks} on
     * fragment activities.
     */
    public void inject(Activity activity) {

        if (activity instanceof dagger.android.support.HasSupportFragmentInjector) {
            Preconditions.checkNotNull(activity, "activity");
            Application application = activity.getApplication();
            // The application must implement dagger.android.HasActivityInjector. Any other application class stops the activity
            // with a RuntimeException that names both classes.
            if (!(application instanceof dagger.android.HasActivityInjector)) {
                throw new RuntimeException(
                        String.format("%s does not implement %s",
                                application.getClass().getCanonicalName(),
                                dagger.android.HasActivityInjector.class.getCanonicalName()));
            }
            dagger.android.AndroidInjector<Activity> activityInjector =
                    ((dagger.android.HasActivityInjector) application).activityInjector();
            Preconditions.checkNotNull(activityInjector, "%s.activityInjector() returned null", application.getClass());

            activityInjector.inject(activity);
        }

        // Runs even when the activity was not injected above, so any androidx.fragment.app.FragmentActivity activity still gets
        // the fragment callbacks.
        androidx.fragment.app.FragmentActivity fragmentActivity = activity instanceof androidx.fragment.app.FragmentActivity ? (androidx.fragment.app.FragmentActivity) activity : null;
        if (fragmentActivity != null) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            if (fragmentManager != null) {
                // Each call adds another entry, so calling inject twice for one activity registers
                // a second callbacks object.
                FragmentInjectionCallbacks callbacks = new FragmentInjectionCallbacks();
                // registered recursively, so child fragments are injected as well
                fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
    }

}
