package app.di.modules;

import okhttp3.OkHttpClient;

import r.w.u_2;

/**
 * Each get() builds a separate OkHttpClient with 30-second read and write timeouts.
 */
public final class OkHttpClientFactory implements s.c.b {

    public final NetworkModule module;

    public OkHttpClientFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        OkHttpClient client = module.provideOkHttpClient();
        u_2.b(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

}
