package app.di.modules;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.remote.BaseUrl;
import r.w.u_2;

public final class RetrofitFactory implements s.c.b {

    public final u.a.a<Gson> gsonProvider;
    public final u.a.a<OkHttpClient> okHttpClientProvider;
    public final u.a.a<BaseUrl> urlProviderProvider;

    public final NetworkModule module;

    public RetrofitFactory(NetworkModule module, u.a.a<Gson> gsonProvider,
                           u.a.a<OkHttpClient> okHttpClientProvider, u.a.a<BaseUrl> urlProviderProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.urlProviderProvider = urlProviderProvider;
    }

    @Override
    public Object get() {
        // All three providers are queried on every call, so they decide whether Gson, client and
        // base URL are shared. The argument order must match provideRetrofit.
        Retrofit retrofit = module
                .provideRetrofit(gsonProvider.get(), okHttpClientProvider.get(), urlProviderProvider.get());
        u_2.b(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

}
