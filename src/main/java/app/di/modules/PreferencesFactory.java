/*
 * Supplies the rs_pref SharedPreferences file by fetching the Application from its provider on
 * each get() and calling AndroidModule.provideSharedPreferences.
 */
package app.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class PreferencesFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<Application> applicationProvider;

    public final AndroidModule module;

    public PreferencesFactory(AndroidModule module, javax.inject.Provider<Application> provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        SharedPreferences preferences =
                module.provideSharedPreferences(applicationProvider.get());
        // Keeps the non-null contract: a null result throws a NullPointerException carrying this
        // message.
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }

}
