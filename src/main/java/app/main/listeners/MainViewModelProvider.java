/*
 * A Dagger factory that builds a new SearchViewModel on each get call from a repository, a local
 * data manager and app settings, each pulled from its provider at that moment.
 */
package app.main.listeners;

import app.analytics.AppSettings;
import app.local.LocalDataManager;
import app.repository.Repository;

public final class MainViewModelProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Repository> cameraRepositoryProvider;
    public final javax.inject.Provider<AppSettings> settingsProvider;
    public final javax.inject.Provider<LocalDataManager> mapRepositoryProvider;

    /**
     * The parameter order (repository, local data, settings) differs from the field order; each
     * provider is stored in the field of its own type.
     */
    public MainViewModelProvider(javax.inject.Provider<Repository> repositoryProvider, javax.inject.Provider<LocalDataManager> localDataProvider, javax.inject.Provider<AppSettings> appSettingsProvider) {
        this.cameraRepositoryProvider = repositoryProvider;
        this.mapRepositoryProvider = localDataProvider;
        this.settingsProvider = appSettingsProvider;
    }

    @Override
    public Object get() {
        Repository repository = this.cameraRepositoryProvider.get();
        LocalDataManager localDataManager = this.mapRepositoryProvider.get();
        // Arguments go in the SearchViewModel constructor's order: repository, local data,
        // settings.
        return new SearchViewModel(repository, localDataManager, this.settingsProvider.get());
    }
}
