package app.repository;

import app.camera.tiles.LanguageManager;
import app.local.LocalDataManager;
import app.remote.ApiService;

import s.c.b;
import u.a.a;

public final class DataRepositoryFactory implements b {
    @Override
    public final Object get() {
        // Each get() pulls all three providers and builds a new DataRepository, whose constructor
        // rejects any null value.
        return new DataRepository(this.apiProvider.get(), this.localDataManagerProvider.get(), this.languageManagerProvider.get());
    }

    /**
     * The provider order matches the DataRepository constructor: api, local data manager, language
     * manager.
     */
    public DataRepositoryFactory(a<ApiService> apiProvider, a<LocalDataManager> localDataManagerProvider, a<LanguageManager> languageManagerProvider) {
        this.apiProvider = apiProvider;
        this.localDataManagerProvider = localDataManagerProvider;
        this.languageManagerProvider = languageManagerProvider;
    }

    public final a<ApiService> apiProvider;
    public final a<LocalDataManager> localDataManagerProvider;
    public final a<LanguageManager> languageManagerProvider;
}
