/*
 * Supplies the FirebaseAnalytics object by taking the Application from its provider on each get()
 * and passing it to AndroidModule.provideFirebaseAnalytics.
 */
package app.di.modules;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

public final class AnalyticsFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<Application> applicationProvider;

    public final AndroidModule module;

    public AnalyticsFactory(AndroidModule module, javax.inject.Provider<Application> provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        FirebaseAnalytics analytics =
            module.provideFirebaseAnalytics(applicationProvider.get());
        // A null result is turned into a NullPointerException carrying this message rather than
        // being handed on to the object graph.
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
        return analytics;
    }

}
