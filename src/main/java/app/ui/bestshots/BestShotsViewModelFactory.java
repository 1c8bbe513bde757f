package app.ui.bestshots;

import app.repository.Repository;

import r.o.b0;
import r.o.c0;

import v.p.c.h;

/**
 * Set url before the first a() call; a null url throws there. The model class argument is checked
 * but not used to pick the type.
 */
public final class BestShotsViewModelFactory implements c0.b {

  public String url;
  public final Repository repository;

  @SuppressWarnings("unchecked")
  @Override
  public <T extends b0> T a(Class<T> modelClass) {
    if (modelClass == null) {
      h.a("modelClass");
      throw null;
    }
    Repository repository = this.repository;
    String url = this.url;
    if (url == null) {
      h.b("url");
      throw null;
    }
    return (T) new BestShotsViewModel(repository, url);
  }

  /**
   * The repository is required; a null throws NullPointerException.
   */
  public BestShotsViewModelFactory(Repository repository) {
    if (repository == null) {
      h.a("repository");
      throw null;
    }
    this.repository = repository;
  }
}
