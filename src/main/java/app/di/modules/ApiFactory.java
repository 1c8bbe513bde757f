package app.di.modules;

import retrofit2.Retrofit;

import app.remote.Api;
import r.w.u_2;

/**
 * Each get() asks retrofitProvider again and creates a new Api proxy from the Retrofit it returns.
 */
public final class ApiFactory implements s.c.b {

    public final u.a.a<Retrofit> retrofitProvider;

    public final NetworkModule module;

    public ApiFactory(NetworkModule module, u.a.a<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        Api api = module.provideApi(retrofitProvider.get());
        u_2.b(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

}
