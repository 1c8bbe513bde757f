/*
 * Supplies a lenient Gson from NetworkModule.provideGson. It has no providers, and each get()
 * builds a new Gson instance.
 */
package app.di.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class GsonFactory implements dagger.internal.Factory {

    public final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Gson gson = module.provideGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }

}
