/*
 * Runs the activation request for the activation screen. The entered key lives in inputText;
 * onActivateClick and retry read it and call activate, which sends it with the stored instance key
 * and the language code through the repository on the io scheduler and reports back on the main
 * thread. Progress and errors go to stateLiveData and outcomes to eventLiveData, each wrapped in
 * an Event, and the fragment reads them through getStates and getEvents. The latest request is
 * disposed in onCleared.
 */
package i.a.a.a.activation;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.analytics.Event;
import app.local.LocalDataManager;
import app.remote.InvalidCodeException;
import app.repository.Repository;
import app.repository.DataRepository;
import app.camera.tiles.LanguageManager;

import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.activation.ActivationFragment;

import java.net.UnknownHostException;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ActivationViewModel extends ViewModel {
    /**
     * Subscription of the most recent activate call; null until the first call.
     */
    public io.reactivex.disposables.Disposable disposable;
    public final Repository repository;
    public final LocalDataManager localDataManager;
    public final LanguageManager languageManager;
    /**
     * Entered key text; null until first set, and read by both retry and onActivateClick.
     */
    public final MutableLiveData<String> inputText;
    public final MutableLiveData<Event<ActivationFragment.ActivationState>> stateLiveData;
    public final MutableLiveData<Event<ActivationFragment.ActivationEvent>> eventLiveData;

    public ActivationViewModel(Repository repository, LocalDataManager localDataManager,
            LanguageManager languageManager) {
        super();
        this.repository = repository;
        this.localDataManager = localDataManager;
        this.languageManager = languageManager;
        inputText = new MutableLiveData<>();
        stateLiveData = new MutableLiveData<>();
        eventLiveData = new MutableLiveData<>();
    }

    /**
     * Static accessors used by the anonymous Consumers in activate to post to the mutable LiveData
     * fields.
     */
    public static final MutableLiveData getEventLiveData(ActivationViewModel viewModel) {
        return viewModel.eventLiveData;
    }

    public static final MutableLiveData getStateLiveData(ActivationViewModel viewModel) {
        return viewModel.stateLiveData;
    }

    public final MutableLiveData<String> getInputText() {
        return inputText;
    }

    public final LiveData<Event<ActivationFragment.ActivationEvent>> getEvents() {
        return eventLiveData;
    }

    public final LiveData<Event<ActivationFragment.ActivationState>> getStates() {
        return stateLiveData;
    }

    /**
     * Unlike onActivateClick, an empty string still triggers activate; only null is skipped.
     */
    public final void retry() {
        String key = inputText.getValue();
        if (key != null) {
            activate(key);
        }
    }

    /**
     * The View argument is not read; null or empty text sends nothing.
     */
    public final void onActivateClick(View view) {
        String key = inputText.getValue();
        if (key != null) {
            if (key.length() > 0) {
                activate(key);
            }
        }
    }

    /**
     * Sends the entered key together with the stored instance key and the current language code.
     * The cast throws ClassCastException if the injected Repository is not a DataRepository.
     */
    public final void activate(String key) {
        Repository repository = this.repository;
        String instanceKey = localDataManager.getInstanceKey();
        String languageCode = languageManager.getLanguageCode();
        // Each call overwrites disposable, so onCleared() can dispose only the most recent activation.
        disposable = ((DataRepository) repository).initData(key, instanceKey, languageCode).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) {
                        // doOnSubscribe sits below subscribeOn, so this runs on the thread that
                        // calls activate, before the request finishes; setValue needs that to be
                        // the main thread.
                        ActivationViewModel.getStateLiveData(ActivationViewModel.this)
                                .setValue(new Event(ActivationFragment.ActivationState.Loading.INSTANCE));
                    }
                }).subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) {
                        // Success posts Dismissed; the emitted value itself is ignored.
                        ActivationViewModel.getEventLiveData(ActivationViewModel.this)
                                .setValue(new Event(ActivationFragment.ActivationEvent.Dismissed.INSTANCE));
                    }
                }, new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) {
                        // The two checks are independent. UnknownHostException posts a
                        // connection-problem ShowError, which hides progress; InvalidCodeException
                        // posts Confirmed, whose handler also hides progress. Any other error
                        // posts nothing at all.
                        Throwable error = (Throwable) o;
                        if (error instanceof UnknownHostException) {
                            ActivationViewModel.getStateLiveData(ActivationViewModel.this)
                                    .setValue(new Event(new ActivationFragment.ActivationState.ShowError(
                                            R.string.dialog_connection_problem_message)));
                        }
                        if (error instanceof InvalidCodeException) {
                            ActivationViewModel.getEventLiveData(ActivationViewModel.this)
                                    .setValue(new Event(ActivationFragment.ActivationEvent.Confirmed.INSTANCE));
                        }
                    }
                });
    }

    @Override
    public void onCleared() {
        io.reactivex.disposables.Disposable disposable = this.disposable;
        // Null when activate has never run.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
