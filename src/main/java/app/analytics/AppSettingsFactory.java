/*
 * Dagger factory that returns a new AppSettings around the provided SharedPreferences on each
 * get(). Separate instances share state only through that preferences object.
 */
package app.analytics;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsFactory implements Factory {
    public final Provider<SharedPreferences> preferencesProvider;

    public AppSettingsFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return new AppSettings(this.preferencesProvider.get());
    }
}
