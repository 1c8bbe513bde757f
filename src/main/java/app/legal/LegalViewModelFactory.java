/*
 * Dagger factory that builds a LegalViewModel from two providers, one for stored settings and one
 * for the analytics tracker.
 */
package app.legal;

import app.analytics.AnalyticsTracker;
import app.analytics.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalViewModelFactory implements Factory {

    public final Provider<AppSettings> sharedPreferencesHelperProvider;

    public final Provider<AnalyticsTracker> analyticsHelperProvider;

    public LegalViewModelFactory(Provider<AppSettings> sharedPreferencesHelperProvider, Provider<AnalyticsTracker> analyticsHelperProvider) {
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public LegalViewModel get() {
        // Each call pulls a current value from both providers and returns a new view model.
        // Instances are never cached or reused here.
        return new LegalViewModel(this.sharedPreferencesHelperProvider.get(), this.analyticsHelperProvider.get());
    }
}
