/*
 * Supplies the package's default SharedPreferences through
 * AndroidModule.provideDefaultSharedPreferences, fetching the Application from its provider again
 * on each get().
 */
package app.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class DefaultPreferencesFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<Application> applicationProvider;

    public final AndroidModule module;

    public DefaultPreferencesFactory(AndroidModule module, javax.inject.Provider<Application> provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        // This is the default file, not the rs_pref file that PreferencesFactory serves, so
        // injecting the wrong one reads a different set of keys.
        SharedPreferences preferences =
                module.provideDefaultSharedPreferences(applicationProvider.get());
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }

}
