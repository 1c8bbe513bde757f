package app.ui.bestshots;

import androidx.lifecycle.LiveData;

import app.analytics.Event;
import app.repository.Repository;
import bestshots.paging.BestShotDataSourceFactory;

import com.lorbera.roundshot.data.repository.model.BestShotModel;
import com.lorbera.roundshot.ui.bestshots.BestShotsFragment;

import java.util.concurrent.Executor;

import r.o.b0;
import r.s.i_2;

import v.p.c.h;

/**
 * Paged best-shot list, plus error and loading state taken from the current data source.
 */
public final class BestShotsViewModel extends b0 {

  /**
   * The same container is handed to the data source factory, so b() acts on what the factory added
   * as well.
   */
  public final t.a.y.a disposables = new t.a.y.a();
  public BestShotDataSourceFactory dataSourceFactory;
  public final LiveData<i_2<BestShotModel>> pagedList;
  public final LiveData<Event<String>> errorMessage;
  public final LiveData<BestShotsFragment.BestShotsState> uiState;

  public final LiveData<BestShotsFragment.BestShotsState> getUiState() { return this.uiState; }

  public final LiveData<Event<String>> getErrorMessage() { return this.errorMessage; }

  public final LiveData<i_2<BestShotModel>> getPagedList() { return this.pagedList; }

  @Override
  public void b() {
    this.disposables.a();
  }

  @SuppressWarnings("unchecked")
  public BestShotsViewModel(Repository repository, String url) {
    super();
    if (repository == null) {
      h.a("repository");
      throw null;
    }
    if (url == null) {
      h.a("url");
      throw null;
    }
    this.dataSourceFactory = new BestShotDataSourceFactory(repository, this.disposables, url);
    // The last argument, Integer.MAX_VALUE, puts no practical cap on the list size.
    i_2.d config = new i_2.d(10, 10, true, 30, Integer.MAX_VALUE);
    h.a(config, "PagedList.Config.Builder\u2026IZE)\n            .build()");
    BestShotDataSourceFactory factory = this.dataSourceFactory;
    Executor mainThreadExecutor = r.c.a.a.a.e;
    if (factory == null) {
      throw new IllegalArgumentException("DataSource.Factory must be provided");
    }
    Executor backgroundExecutor = r.c.a.a.a.d;
    // The main-thread executor is passed twice, once in each executor position around the
    // background executor.
    LiveData livePagedList = new r.s.f(mainThreadExecutor, null, factory, config, backgroundExecutor, mainThreadExecutor).b;
    h.a(livePagedList, "LivePagedListBuilder<Int\u2026eFactory, config).build()");
    this.pagedList = livePagedList;
    // Derived from sourceLiveData, so errors and state follow each new source the factory emits
    // rather than only the first.
    LiveData errors = q.a.a.a.a.a(this.dataSourceFactory.sourceLiveData, ErrorMessageMapper.INSTANCE);
    h.a(errors, "Transformations.switchMa\u2026rorLiveData\n            }");
    this.errorMessage = errors;
    LiveData states = q.a.a.a.a.a(this.dataSourceFactory.sourceLiveData, UiStateMapper.INSTANCE);
    h.a(states, "Transformations.switchMa\u2026ateLiveData\n            }");
    this.uiState = states;
  }

}
