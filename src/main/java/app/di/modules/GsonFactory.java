package app.di.modules;

import com.google.gson.Gson;

import r.w.u_2;

/**
 * Each get() builds a new lenient Gson through the module; nothing is cached.
 */
public final class GsonFactory implements s.c.b {

    public final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Gson gson = module.provideGson();
        u_2.b(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }

}
