/*
 * Dagger factory that produces a new AroundMeViewModel on each get(), pulling the LocalDataManager
 * from its provider at that moment rather than when the factory is created.
 */
package app.ui.aroundme;

import app.local.LocalDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AroundMeViewModelFactory implements Factory {

  public final Provider<LocalDataManager> viewModelProvider;

  @Override
  public Object get() {
    return new AroundMeViewModel(viewModelProvider.get());
  }

  public AroundMeViewModelFactory(Provider<LocalDataManager> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }
}
