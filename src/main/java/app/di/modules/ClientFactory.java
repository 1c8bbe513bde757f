/*
 * Supplies the ImageLoader by fetching an OkHttpClient and a Context from their providers on every
 * get() and passing both to NetworkModule.provideImageLoader. Whether the client is shared with
 * other consumers depends on what okHttpClientProvider returns.
 */
package app.di.modules;

import android.content.Context;

import okhttp3.OkHttpClient;

import app.image.ImageLoader;
import dagger.internal.Preconditions;

public final class ClientFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    public final javax.inject.Provider<Context> contextProvider;

    public final NetworkModule module;

    public ClientFactory(NetworkModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
                         javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The client is requested before the context, so a failure in the client provider means
        // the context provider is never called.
        ImageLoader imageLoader = module.provideImageLoader(okHttpClientProvider.get(), contextProvider.get());
        Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable @Provides method");
        return imageLoader;
    }
}
