package app.di.modules;

import android.content.Context;

import okhttp3.OkHttpClient;

import app.image.ImageLoader;
import r.w.u_2;

/**
 * get() yields an ImageLoader, not a client. It is built from the OkHttpClient and Context
 * providers, and a new one is made on every call.
 */
public final class ClientFactory implements s.c.b {

    public final u.a.a<OkHttpClient> okHttpClientProvider;
    public final u.a.a<Context> contextProvider;

    public final NetworkModule module;

    public ClientFactory(NetworkModule module, u.a.a<OkHttpClient> okHttpClientProvider,
                         u.a.a<Context> contextProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        ImageLoader imageLoader = module.provideImageLoader(okHttpClientProvider.get(), contextProvider.get());
        u_2.b(imageLoader, "Cannot return null from a non-@Nullable @Provides method");
        return imageLoader;
    }
}
