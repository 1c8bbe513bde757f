package app.ui.bestshots;

import app.repository.Repository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Set url before the first create() call; a null url throws there. The model class argument is checked
 * but not used to pick the type.
 */
public final class BestShotsViewModelFactory implements ViewModelProvider.Factory {

  public String url;
  public final Repository repository;

  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    if (modelClass == null) {
      Intrinsics.throwJavaNpe("modelClass");
      throw null;
    }
    Repository repository = this.repository;
    String url = this.url;
    if (url == null) {
      Intrinsics.throwUninitializedPropertyAccessException("url");
      throw null;
    }
    return (T) new BestShotsViewModel(repository, url);
  }

  /**
   * The repository is required; a null throws NullPointerException.
   */
  public BestShotsViewModelFactory(Repository repository) {
    if (repository == null) {
      Intrinsics.throwJavaNpe("repository");
      throw null;
    }
    this.repository = repository;
  }
}
