package app.ui.aroundme;

import app.local.LocalDataManager;

import s.c.b;

import u.a.a;

/**
 * Builds a new AroundMeViewModel on every get(), asking the provider for its LocalDataManager each
 * time.
 */
public final class AroundMeViewModelFactory implements b {

  public final a<LocalDataManager> viewModelProvider;

  @Override
  public Object get() {
    return new AroundMeViewModel(viewModelProvider.get());
  }

  public AroundMeViewModelFactory(a<LocalDataManager> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }
}
