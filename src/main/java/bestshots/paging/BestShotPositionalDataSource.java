package bestshots.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PositionalDataSource;

import com.lorbera.roundshot.data.repository.model.BestShotModel;
import com.lorbera.roundshot.ui.bestshots.BestShotsFragment;

import java.util.List;

import app.analytics.Event;
import app.repository.Repository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Best shots by position, read page by page from best_shots.json: position p is on page
 * p / PAGE_SIZE + 1. The state is Idle while a page loads and Ready once it is in; a failed load
 * posts its message to errors.
 */
public final class BestShotPositionalDataSource extends PositionalDataSource<BestShotModel> {
    /** The number of best shots the server puts on a page. */
    public static final int PAGE_SIZE = 10;

    public final Repository repository;
    public final CompositeDisposable disposables;
    public final String url;
    public final MutableLiveData<Event<String>> errors = new MutableLiveData<>();
    public final MutableLiveData<BestShotsFragment.BestShotsState> state = new MutableLiveData<>();

    public BestShotPositionalDataSource(Repository repository, CompositeDisposable disposables, String url) {
        this.repository = repository;
        this.disposables = disposables;
        this.url = url;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull final LoadInitialCallback<BestShotModel> callback) {
        load(1, new PageCallback() {
            @Override
            public void onPage(List<BestShotModel> page) {
                callback.onResult(page, 0);
            }
        });
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull final LoadRangeCallback<BestShotModel> callback) {
        load(params.startPosition / PAGE_SIZE + 1, new PageCallback() {
            @Override
            public void onPage(List<BestShotModel> page) {
                callback.onResult(page);
            }
        });
    }

    private interface PageCallback {
        void onPage(List<BestShotModel> page);
    }

    private void load(int page, final PageCallback callback) {
        state.postValue(BestShotsFragment.BestShotsState.Idle.INSTANCE);
        disposables.add(repository.getBestShots(url, page).subscribe(list -> {
            callback.onPage(list);
            state.postValue(BestShotsFragment.BestShotsState.Ready.INSTANCE);
        }, error -> {
            state.postValue(BestShotsFragment.BestShotsState.Ready.INSTANCE);
            errors.postValue(new Event<>(String.valueOf(error.getMessage())));
        }));
    }
}
