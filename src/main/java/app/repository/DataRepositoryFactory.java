/*
 * Dagger factory that builds a new DataRepository on each get call. It asks its three providers
 * for the API service, LocalDataManager and LanguageManager at that moment.
 */
package app.repository;

import app.camera.tiles.LanguageManager;
import app.local.LocalDataManager;
import app.remote.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory {
    @Override
    public final Object get() {
        // Arguments go in constructor order: api, local data manager, language manager. The
        // DataRepository constructor throws a NullPointerException if any provider yields null.
        return new DataRepository(this.apiProvider.get(), this.localDataManagerProvider.get(), this.languageManagerProvider.get());
    }

    public DataRepositoryFactory(Provider<ApiService> apiProvider, Provider<LocalDataManager> localDataManagerProvider, Provider<LanguageManager> languageManagerProvider) {
        this.apiProvider = apiProvider;
        this.localDataManagerProvider = localDataManagerProvider;
        this.languageManagerProvider = languageManagerProvider;
    }

    public final Provider<ApiService> apiProvider;
    public final Provider<LocalDataManager> localDataManagerProvider;
    public final Provider<LanguageManager> languageManagerProvider;
}
