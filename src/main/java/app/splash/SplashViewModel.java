/*
 * Drives the splash screen. The constructor reads the saved activation code, then copies legacy
 * values from the migration preferences into the current settings and deletes the legacy keys.
 * loadMaps fetches start-up data on an IO thread and handles the result on the main thread.
 * Progress and errors go to events, and the loaded maps go to state, where the fragment's
 * observers react. onCleared disposes the running request.
 */
package app.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.AppSettings;
import app.analytics.PrefsStore;
import app.camera.tiles.LanguageManager;
import app.local.LocalDataManager;
import app.repository.Repository;

import com.lorbera.roundshot.data.repository.model.MapModel;
import com.lorbera.roundshot.global.BuildConfig;
import com.lorbera.roundshot.global.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SplashViewModel extends ViewModel {
    /**
     * Never null: it is set to "" when nothing is stored, and may be replaced by a migrated code
     * in the constructor.
     */
    public String activationCode;
    /**
     * Holds the subscription from the latest loadMaps call. onCleared disposes it.
     */
    public Disposable disposable;
    public final LocalDataManager localDataManager;
    public final PrefsStore migrationHelper;
    public final LanguageManager languageManager;
    public final app.repository.Repository repository;
    /**
     * The final outcome of loading, watched by SplashInitObserver.
     */
    public final MutableLiveData<SplashInitState> state;
    /**
     * Progress and error events, watched by SplashStateObserver.
     */
    public final MutableLiveData<SplashUiState> events;

    public final LiveData<SplashInitState> getState() {
        return state;
    }

    public final LiveData<SplashUiState> getEvents() {
        return this.events;
    }

    public final String getActivationCode() {
        return this.activationCode;
    }

    /**
     * The activation code, instance key and language code are read when this is called, not when
     * the view model was built.
     */
    public final void loadMaps() {
        disposable = repository.initData(activationCode,
                localDataManager.getInstanceKey(), languageManager.getLanguageCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer() {
                    public final void accept(Object obj) {
                        Disposable disposable = (Disposable) obj;
                        // The progress dialog appears as soon as the request starts, before any
                        // result arrives.
                        SplashViewModel.this.events.setValue(SplashUiState.SlowInternet.INSTANCE);
                    }
                })
                .subscribe(new Consumer() {
                    public final void accept(Object obj) {
                        List<MapModel> list = (List<MapModel>) obj;
                        // Success does not post Hidden. SplashInitObserver dismisses the progress
                        // dialog itself before navigating.
                        SplashViewModel.this.state.setValue(new SplashInitState.InitSuccess((list)));
                    }
                }, new Consumer() {

                    public final void accept(Object obj) {
                        Throwable th = (Throwable) obj;
                        // Progress is hidden first, so the error dialog does not appear on top of
                        // it. Only UnknownHostException leads to the retry dialog. Any other error
                        // is logged and leaves the screen with no dialog.
                        events.setValue(SplashUiState.Hidden.INSTANCE);
                        timber.log.Timber.e(th);
                        if (th instanceof UnknownHostException) {
                            events.setValue(new SplashUiState.ShowError(R.string.dialog_connection_problem_message));
                        }
                    }
                });
    }

    @Override
    public void onCleared() {
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public SplashViewModel(Repository repository, LocalDataManager localDataManager, PrefsStore migrationHelper, LanguageManager languageManager) {
        if (repository == null) {
            Intrinsics.throwJavaNpe("repository");
            throw null;
        } else if (localDataManager == null) {
            Intrinsics.throwJavaNpe("localDataManager");
            throw null;
        } else if (migrationHelper == null) {
            Intrinsics.throwJavaNpe("migrationHelper");
            throw null;
        } else if (languageManager == null) {
            Intrinsics.throwJavaNpe("languageManager");
            throw null;
        } else {
            this.repository = repository;
            this.localDataManager = localDataManager;
            this.migrationHelper = migrationHelper;
            this.languageManager = languageManager;
            this.state = new MutableLiveData<>();
            this.events = new MutableLiveData<>();
            AppSettings settings = this.localDataManager.sharedPreferencesHelper;
            // getString may return null if null was stored, and that case is also mapped to "".
            String savedCode = settings.preferences.getString(settings.activationCodeKey, "");
            this.activationCode = savedCode == null ? "" : savedCode;

            // Take over values left in the migration preferences, then remove them below
            if (BuildConfig.ACTIVATION_REQUIRED) {
                String str = this.migrationHelper.preferences.getString("act_code", "");
                if (!(str == null || str.length() == 0)) {
                    AppSettings codeSettings = this.localDataManager.sharedPreferencesHelper;
                    codeSettings.preferences.edit().putString(codeSettings.activationCodeKey, str).apply();
                    this.activationCode = str;
                }
            }
            // The instance key is copied whatever the build flag is. The activationCode field is
            // not affected by it.
            String str2 = this.migrationHelper.preferences.getString("inst_key", "");
            if (!(str2 == null || str2.length() == 0)) {
                AppSettings keySettings = this.localDataManager.sharedPreferencesHelper;
                keySettings.preferences.edit().putString(keySettings.instanceKey, str2).apply();
            }

            String legacyDelay = this.migrationHelper.preferences.getString("curr_delay", "");
            Integer delay;
            if (legacyDelay == null || legacyDelay.length() == 0) {
                delay = null;
            } else {
                // The legacy value is stored as a string. "5" becomes 5, while a non-numeric value
                // makes parseInt throw out of the constructor before the legacy keys are removed.
                delay = Integer.valueOf(Integer.parseInt(legacyDelay));
            }
            if (delay != null) {
                this.localDataManager.sharedPreferencesHelper.setAutopanDelay(delay.intValue());
            }

            String legacyVelocity = this.migrationHelper.preferences.getString("curr_velocity", "");
            Integer speed;
            if (legacyVelocity == null || legacyVelocity.length() == 0) {
                speed = null;
            } else {
                speed = Integer.valueOf(Integer.parseInt(legacyVelocity));
            }
            if (speed != null) {
                this.localDataManager.sharedPreferencesHelper.setAutopanSpeed(speed.intValue());
            }

            // 1 maps to metric and 2 to imperial. 0 (no value stored) or any other number leaves
            // the current unit as it is.
            int legacyUnit = this.migrationHelper.preferences.getInt("distance_unit", 0);
            if (legacyUnit == 1) {
                this.localDataManager.setDistanceUnit("UNIT_METRIC");
            } else if (legacyUnit == 2) {
                this.localDataManager.setDistanceUnit("UNIT_IMPERIAL");
            }
            // Removal comes only after every value has been copied. Once the keys are gone, later
            // constructions find nothing to migrate.
            PrefsStore helper = this.migrationHelper;
            helper.preferences.edit().remove("act_code").apply();
            helper.preferences.edit().remove("inst_key").apply();
            helper.preferences.edit().remove("curr_velocity").apply();
            helper.preferences.edit().remove("curr_delay").apply();
            helper.preferences.edit().remove("distance_unit").apply();
        }
    }

}
