package i.a.a.a.activation;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.analytics.Event;
import app.local.LocalDataManager;
import app.remote.InvalidCodeException;
import app.repository.Repository;
import app.client.core.data.repository.RepositoryImpl;
import app.client.core.ui.camera.LanguageManager;

import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.activation.ActivationFragment;

import java.net.UnknownHostException;

import r.o.b0;
import r.o.t_2;

/**
 * Holds the entered code and publishes Event-wrapped states and events for the fragment to
 * observe.
 */
public final class ActivationViewModel extends b0 {
    public t.a.y.b disposable;
    public final Repository repository;
    public final LocalDataManager localDataManager;
    public final LanguageManager languageManager;
    public final t_2<String> inputText;
    public final t_2<Event<ActivationFragment.ActivationState>> stateLiveData;
    public final t_2<Event<ActivationFragment.ActivationEvent>> eventLiveData;

    public ActivationViewModel(Repository repository, LocalDataManager localDataManager,
            LanguageManager languageManager) {
        super();
        this.repository = repository;
        this.localDataManager = localDataManager;
        this.languageManager = languageManager;
        inputText = new t_2<>();
        stateLiveData = new t_2<>();
        eventLiveData = new t_2<>();
    }

    public static final t_2 getEventLiveData(ActivationViewModel viewModel) {
        return viewModel.eventLiveData;
    }

    public static final t_2 getStateLiveData(ActivationViewModel viewModel) {
        return viewModel.stateLiveData;
    }

    public final t_2<String> getInputText() {
        return inputText;
    }

    public final LiveData<Event<ActivationFragment.ActivationEvent>> getEvents() {
        return eventLiveData;
    }

    public final LiveData<Event<ActivationFragment.ActivationState>> getStates() {
        return stateLiveData;
    }

    /**
     * Unlike onActivateClick, this skips only a null input and has no empty-string check.
     */
    public final void retry() {
        String key = inputText.a();
        if (key != null) {
            activate(key);
        }
    }

    /**
     * Starts activation only for non-null, non-empty input, the same rule ButtonEnableObserver
     * uses to enable the button.
     */
    public final void onActivateClick(View view) {
        String key = inputText.a();
        if (key != null) {
            if (key.length() > 0) {
                activate(key);
            }
        }
    }

    /**
     * Sends the entered key together with the stored instance key and the current language code.
     * The cast throws ClassCastException if the injected Repository is not a RepositoryImpl.
     */
    public final void activate(String key) {
        Repository repository = this.repository;
        String instanceKey = localDataManager.getInstanceKey();
        String languageCode = languageManager.getLanguageCode();
        // Each call overwrites disposable, so b() can dispose only the most recent activation.
        disposable = ((RepositoryImpl) repository).initData(key, instanceKey, languageCode).b(t.a.e0.b.b())
                .a(t.a.x.a.a.a()).a(new t.a.a0.f() {
                    @Override
                    public void a(Object o) {
                        // Posts the Loading state.
                        ActivationViewModel.getStateLiveData(ActivationViewModel.this)
                                .b(new Event(ActivationFragment.ActivationState.Loading.INSTANCE));
                    }
                }).a(new t.a.a0.f() {
                    @Override
                    public void a(Object o) {
                        // The success callback posts Dismissed.
                        ActivationViewModel.getEventLiveData(ActivationViewModel.this)
                                .b(new Event(ActivationFragment.ActivationEvent.Dismissed.INSTANCE));
                    }
                }, new t.a.a0.f() {
                    @Override
                    public void a(Object o) {
                        // Only UnknownHostException and InvalidCodeException produce a state or
                        // event. Any other error posts nothing.
                        Throwable error = (Throwable) o;
                        if (error instanceof UnknownHostException) {
                            ActivationViewModel.getStateLiveData(ActivationViewModel.this)
                                    .b(new Event(new ActivationFragment.ActivationState.ShowError(
                                            R.string.dialog_connection_problem_message)));
                        }
                        if (error instanceof InvalidCodeException) {
                            ActivationViewModel.getEventLiveData(ActivationViewModel.this)
                                    .b(new Event(ActivationFragment.ActivationEvent.Confirmed.INSTANCE));
                        }
                    }
                });
    }

    @Override
    public void b() {
        // Null until activate has run at least once.
        t.a.y.b disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
