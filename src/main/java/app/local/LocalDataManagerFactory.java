package app.local;

import app.analytics.AppSettings;

import s.c.b;
import u.a.a;

public final class LocalDataManagerFactory implements b {
    public final a<AppSettings> sharedPreferencesHelperProvider;

    public LocalDataManagerFactory(a<AppSettings> sharedPreferencesHelperProvider) {
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    @Override
    public Object get() {
        // Each get() builds a new LocalDataManager, so its cached lists are shared only through
        // whoever keeps the instance.
        return new LocalDataManager(sharedPreferencesHelperProvider.get());
    }
}
