/*
 * Builds a new FiltersViewModel on each get call, with the LocalDataManager and Resources it
 * needs.
 */
package i.a.a.a.filters;

import android.content.res.Resources;

import app.local.LocalDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a {@link FiltersViewModel} with access to {@link LocalDataManager}.
 */
public final class FiltersViewModelProvider implements Factory {
  public final Provider<LocalDataManager> localDataManagerProvider;
  public final Provider<Resources> resourcesProvider;

  public FiltersViewModelProvider(Provider<LocalDataManager> localDataManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.localDataManagerProvider = localDataManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    // The providers are queried on every call, not at construction, so each view model gets
    // whatever instances they return at that moment.
    return new FiltersViewModel(localDataManagerProvider.get(), resourcesProvider.get());
  }
}
