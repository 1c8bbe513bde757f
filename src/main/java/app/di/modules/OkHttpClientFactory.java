/*
 * Supplies an OkHttpClient from NetworkModule.provideOkHttpClient. It takes no inputs, and each
 * get() builds a new client with the module's 30-second read and write timeouts.
 */
package app.di.modules;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class OkHttpClientFactory implements dagger.internal.Factory {

    public final NetworkModule module;

    public OkHttpClientFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        OkHttpClient client = module.provideOkHttpClient();
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

}
