package app.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import r.w.u_2;

/**
 * Yields the "rs_pref" file, not the default preferences; DefaultPreferencesFactory supplies those
 * under the same type.
 */
public final class PreferencesFactory implements s.c.b {

    public final u.a.a<Application> applicationProvider;

    public final AndroidModule module;

    public PreferencesFactory(AndroidModule module, u.a.a<Application> provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        SharedPreferences preferences =
                module.provideSharedPreferences(applicationProvider.get());
        u_2.b(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }

}
