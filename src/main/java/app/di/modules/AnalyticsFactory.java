package app.di.modules;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import r.w.u_2;

/**
 * Each get() fetches the Application and asks AndroidModule for analytics; repeated calls yield
 * the same process-wide instance.
 */
public final class AnalyticsFactory implements s.c.b {

    public final u.a.a<Application> applicationProvider;

    public final AndroidModule module;

    public AnalyticsFactory(AndroidModule module, u.a.a<Application> provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        FirebaseAnalytics analytics =
            module.provideFirebaseAnalytics(applicationProvider.get());
        u_2.b(analytics, "Cannot return null from a non-@Nullable @Provides method");
        return analytics;
    }

}
