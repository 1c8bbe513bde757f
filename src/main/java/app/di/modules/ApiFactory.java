package app.di.modules;

import retrofit2.Retrofit;

import app.remote.ApiService;
import dagger.internal.Preconditions;

/**
 * Each get() asks retrofitProvider again and creates a new ApiService proxy from the Retrofit it returns.
 */
public final class ApiFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public final NetworkModule module;

    public ApiFactory(NetworkModule module, javax.inject.Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        ApiService api = module.provideApi(retrofitProvider.get());
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

}
