/*
 * Dagger factory that returns a new PrefsStore over the provided SharedPreferences on each get().
 */
package app.analytics;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsStoreFactory implements Factory {
    public final Provider<SharedPreferences> preferencesProvider;

    public PrefsStoreFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return new PrefsStore(this.preferencesProvider.get());
    }
}
