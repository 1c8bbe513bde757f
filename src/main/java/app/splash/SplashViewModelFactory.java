/*
 * Dagger factory for SplashViewModel. It holds one provider for each constructor dependency and
 * resolves them all when a view model is requested.
 */
package app.splash;

import app.analytics.PrefsStore;
import app.camera.tiles.LanguageManager;
import app.local.LocalDataManager;
import app.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory {

    public final Provider<Repository> repositoryProvider;

    public final Provider<LocalDataManager> localDataManagerProvider;

    public final Provider<PrefsStore> migrationHelperProvider;

    public final Provider<LanguageManager> languageManagerProvider;

    public SplashViewModelFactory(Provider<Repository> repositoryProvider,
                                  Provider<LocalDataManager> localDataManagerProvider,
                                  Provider<PrefsStore> migrationHelperProvider,
                                  Provider<LanguageManager> languageManagerProvider) {

        this.repositoryProvider = repositoryProvider;
        this.localDataManagerProvider = localDataManagerProvider;
        this.migrationHelperProvider = migrationHelperProvider;
        this.languageManagerProvider = languageManagerProvider;
    }

    @Override
    public SplashViewModel get() {
        // The providers are read in constructor-parameter order. Each call builds a new view
        // model, which runs the legacy preference migration again. That second run is harmless
        // once the legacy keys have been removed, because it finds nothing to copy.
        return new SplashViewModel(repositoryProvider.get(),
                localDataManagerProvider.get(), migrationHelperProvider.get(),
                languageManagerProvider.get());
    }
}
