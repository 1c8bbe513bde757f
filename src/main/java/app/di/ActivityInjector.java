package app.di;

import android.app.Activity;
import android.app.Application;

import r.l.d.p;
import r.l.d.q_2;
import r.w.u_2;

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

        if (activity instanceof s.b.e.a) {
            u_2.b(activity, "activity");
            Application application = activity.getApplication();
            // The application must implement s.b.c. Any other application class stops the activity
            // with a RuntimeException that names both classes.
            if (!(application instanceof s.b.c)) {
                throw new RuntimeException(
                        String.format("%s does not implement %s",
                                application.getClass().getCanonicalName(),
                                s.b.c.class.getCanonicalName()));
            }
            s.b.a<Activity> activityInjector =
                    ((s.b.c) application).a();
            u_2.a(
                    activityInjector,
                    "%s.activityInjector() returned null",
                    application.getClass());

            activityInjector.a(activity);
        }

        // Runs even when the activity was not injected above, so any r.l.d.d activity still gets
        // the fragment callbacks.
        r.l.d.d fragmentActivity = activity instanceof r.l.d.d ? (r.l.d.d) activity : null;
        if (fragmentActivity != null) {
            q_2 fragmentManager = fragmentActivity.e();
            if (fragmentManager != null) {
                // Each call adds another entry, so calling inject twice for one activity registers
                // a second callbacks object.
                FragmentInjectionCallbacks callbacks = new FragmentInjectionCallbacks();
                // registered recursively, so child fragments are injected as well
                fragmentManager.n.a.add(new p.a(callbacks, true));
            }
        }
    }

}
