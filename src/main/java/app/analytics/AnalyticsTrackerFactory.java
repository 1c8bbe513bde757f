/*
 * Dagger factory that builds a new AnalyticsTracker on each get() from both providers. Each new
 * tracker re-applies the stored collection flag to Firebase Analytics.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory {
    public final Provider<FirebaseAnalytics> analyticsProvider;
    public final Provider<AppSettings> settingsProvider;

    public AnalyticsTrackerFactory(Provider<FirebaseAnalytics> analyticsProvider, Provider<AppSettings> settingsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        return new AnalyticsTracker(analyticsProvider.get(), settingsProvider.get());
    }
}
