package app.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import r.w.u_2;

/**
 * Yields the default preferences file, not "rs_pref"; PreferencesFactory supplies that one under
 * the same SharedPreferences type.
 */
public final class DefaultPreferencesFactory implements s.c.b {

    public final u.a.a<Application> applicationProvider;

    public final AndroidModule module;

    public DefaultPreferencesFactory(AndroidModule module, u.a.a<Application> provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        SharedPreferences preferences =
                module.provideDefaultSharedPreferences(applicationProvider.get());
        u_2.b(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }

}
