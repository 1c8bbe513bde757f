/*
 * Dagger factory that builds a new ActivationViewModel on each get call, pulling the repository,
 * local data manager and language manager from their providers at that moment rather than at
 * construction. No instance is cached, so every call returns a separate view model.
 */
package i.a.a.a.activation;

import app.local.LocalDataManager;
import app.repository.Repository;
import app.camera.tiles.LanguageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationViewModelFactory implements Factory {
    public final Provider<Repository> repositoryProvider;
    public final Provider<LocalDataManager> localDataManagerProvider;
    public final Provider<LanguageManager> languageManagerProvider;

    public ActivationViewModelFactory(Provider<Repository> repositoryProvider,
            Provider<LocalDataManager> localDataManagerProvider, Provider<LanguageManager> languageManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localDataManagerProvider = localDataManagerProvider;
        this.languageManagerProvider = languageManagerProvider;
    }

    @Override
    public Object get() {
        return new ActivationViewModel(repositoryProvider.get(), localDataManagerProvider.get(),
                languageManagerProvider.get());
    }
}
