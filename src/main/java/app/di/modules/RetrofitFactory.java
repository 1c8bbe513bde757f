/*
 * Supplies Retrofit by pulling a Gson, an OkHttpClient and a BaseUrl from three providers on each
 * get() and passing them to NetworkModule.provideRetrofit. ApiFactory hands the Retrofit this
 * produces to provideApi, so the base URL and converter chosen here shape every ApiService call.
 */
package app.di.modules;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.remote.BaseUrl;
import dagger.internal.Preconditions;

public final class RetrofitFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    public final javax.inject.Provider<BaseUrl> urlProviderProvider;

    public final NetworkModule module;

    public RetrofitFactory(NetworkModule module, javax.inject.Provider<Gson> gsonProvider,
                           javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<BaseUrl> urlProviderProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.urlProviderProvider = urlProviderProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = module
                .provideRetrofit(gsonProvider.get(), okHttpClientProvider.get(), urlProviderProvider.get());
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

}
