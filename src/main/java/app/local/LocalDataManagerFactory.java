/*
 * Dagger factory that builds a new LocalDataManager on each get call, taking AppSettings from its
 * provider at that moment rather than at construction.
 */
package app.local;

import app.analytics.AppSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalDataManagerFactory implements Factory {
    public final Provider<AppSettings> sharedPreferencesHelperProvider;

    public LocalDataManagerFactory(Provider<AppSettings> sharedPreferencesHelperProvider) {
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    @Override
    public Object get() {
        return new LocalDataManager(sharedPreferencesHelperProvider.get());
    }
}
