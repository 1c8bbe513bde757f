package bestshots.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.lorbera.roundshot.data.repository.model.BestShotModel;

import app.repository.Repository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Makes the data source of a camera's best shots; each new source is posted to sourceLiveData so
 * that its errors and state can be followed.
 */
public final class BestShotDataSourceFactory extends DataSource.Factory<Integer, BestShotModel> {
    public final Repository repository;
    public final CompositeDisposable disposables;
    public final String url;
    public final MutableLiveData<BestShotPositionalDataSource> sourceLiveData = new MutableLiveData<>();

    public BestShotDataSourceFactory(Repository repository, CompositeDisposable disposables, String url) {
        this.repository = repository;
        this.disposables = disposables;
        this.url = url;
    }

    @NonNull
    @Override
    public DataSource<Integer, BestShotModel> create() {
        BestShotPositionalDataSource source = new BestShotPositionalDataSource(repository, disposables, url);
        sourceLiveData.postValue(source);
        return source;
    }
}
