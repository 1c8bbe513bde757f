/*
 * Dagger factory that builds a new ArchiveViewModel on each get() call, passing it the Repository
 * taken from the injected provider.
 */
package app.archive;

import dagger.internal.Factory;

import app.repository.Repository;

import javax.inject.Provider;

public final class ArchiveViewModelFactory implements Factory {
    @Override
    public Object get() {
        return new ArchiveViewModel(this.repositoryProvider.get());
    }

    public final Provider<Repository> repositoryProvider;

    public ArchiveViewModelFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
