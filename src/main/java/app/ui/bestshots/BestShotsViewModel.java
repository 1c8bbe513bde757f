/*
 * Exposes a paged list of best-shot models for one url, together with error events and a UI state,
 * all fed by a single BestShotDataSourceFactory. The constructor wires everything: the factory
 * shares this view model's disposables, and LivePagedListBuilder turns it into a LiveData of
 * pages. Two switchMap transformations follow the factory's sourceLiveData, so errorMessage and
 * uiState track the most recently emitted data source's own LiveData. onCleared ends the work by
 * clearing the shared disposables.
 */
package app.ui.bestshots;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.LivePagedListBuilder;

import androidx.lifecycle.LiveData;

import app.analytics.Event;
import app.repository.Repository;
import bestshots.paging.BestShotDataSourceFactory;

import com.lorbera.roundshot.data.repository.model.BestShotModel;
import com.lorbera.roundshot.ui.bestshots.BestShotsFragment;

import java.util.concurrent.Executor;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import kotlin.jvm.internal.Intrinsics;

public final class BestShotsViewModel extends ViewModel {

  /**
   * The same container is handed to the data source factory, so onCleared clears what the factory added
   * as well.
   */
  public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
  /**
   * Public and non-final; the transformations below read its sourceLiveData once, at construction,
   * so replacing the field later does not rewire them.
   */
  public BestShotDataSourceFactory dataSourceFactory;
  public final LiveData<PagedList<BestShotModel>> pagedList;
  public final LiveData<Event<String>> errorMessage;
  public final LiveData<BestShotsFragment.BestShotsState> uiState;

  public final LiveData<BestShotsFragment.BestShotsState> getUiState() { return this.uiState; }

  public final LiveData<Event<String>> getErrorMessage() { return this.errorMessage; }

  public final LiveData<PagedList<BestShotModel>> getPagedList() { return this.pagedList; }

  @Override
  public void onCleared() {
    // clear disposes every subscription but leaves the container usable, unlike dispose.
    this.disposables.clear();
  }

  @SuppressWarnings("unchecked")
  public BestShotsViewModel(Repository repository, String url) {
    super();
    if (repository == null) {
      Intrinsics.throwJavaNpe("repository");
      throw null;
    }
    if (url == null) {
      Intrinsics.throwJavaNpe("url");
      throw null;
    }
    // The url goes only to the data source factory; this class keeps no copy of it.
    this.dataSourceFactory = new BestShotDataSourceFactory(repository, this.disposables, url);
    // Pages of 10; the source gives no total count, so there are no placeholders.
    PagedList.Config config = new PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build();
    Intrinsics.checkExpressionValueIsNotNull(config, "PagedList.Config.Builder\u2026IZE)\n            .build()");
    BestShotDataSourceFactory factory = this.dataSourceFactory;
    Executor mainThreadExecutor = ArchTaskExecutor.getMainThreadExecutor();
    if (factory == null) {
      throw new IllegalArgumentException("DataSource.Factory must be provided");
    }
    Executor backgroundExecutor = ArchTaskExecutor.getIOThreadExecutor();
    // Pages are fetched on the background executor; LivePagedListBuilder notifies on the main one.
    LiveData livePagedList = new LivePagedListBuilder<>(factory, config).setFetchExecutor(backgroundExecutor).build();
    Intrinsics.checkExpressionValueIsNotNull(livePagedList, "LivePagedListBuilder<Int\u2026eFactory, config).build()");
    this.pagedList = livePagedList;
    // Whenever sourceLiveData emits a new source, observers of errorMessage switch to that
    // source's errors LiveData and stop seeing the previous one's.
    LiveData errors = androidx.lifecycle.Transformations.switchMap(this.dataSourceFactory.sourceLiveData, ErrorMessageMapper.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(errors, "Transformations.switchMa\u2026rorLiveData\n            }");
    this.errorMessage = errors;
    // Same switching for the loading state, through UiStateMapper.
    LiveData states = androidx.lifecycle.Transformations.switchMap(this.dataSourceFactory.sourceLiveData, UiStateMapper.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(states, "Transformations.switchMa\u2026ateLiveData\n            }");
    this.uiState = states;
  }

}
