/*
 * Backs the general settings screen. It reads and writes the distance unit and the autopan speed
 * and delay through AppSettings, and reports changes through four LiveData streams. loadModel
 * posts a GeneralModel snapshot, and the speed and delay setters store a value and then post it.
 * onResetClicked posts a reset event, which leads to a confirmation dialog whose handler calls
 * clearActivationCode to delete the stored activation data and log an analytics event.
 */
package app.settings.general;

import androidx.lifecycle.MutableLiveData;

import app.analytics.AppSettings;
import app.analytics.Event;

public final class GeneralViewModel extends androidx.lifecycle.ViewModel {
    /**
     * A new Event is posted on each click, so every click produces a distinct value.
     */
    public final androidx.lifecycle.MutableLiveData<app.analytics.Event<java.lang.Boolean>> resetEvent;
    public final androidx.lifecycle.MutableLiveData<app.analytics.Event<app.settings.general.GeneralModel>> modelEvents;
    /**
     * Speed and delay are posted as plain Integers, not wrapped in Event.
     */
    public final androidx.lifecycle.MutableLiveData<java.lang.Integer> speedEvents;
    public final androidx.lifecycle.MutableLiveData<java.lang.Integer> delayEvents;
    public final app.analytics.AppSettings sharedPreferencesHelper;
    public final app.analytics.AnalyticsTracker analyticsHelper;
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.lang.Integer> getSpeedEvents() {
        return speedEvents;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.lang.Integer> getDelayEvents() {
        return delayEvents;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.LiveData<app.analytics.Event<java.lang.Boolean>> getResetEvent() {
        return resetEvent;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.LiveData<app.analytics.Event<app.settings.general.GeneralModel>> getModel() {
        return modelEvents;
    }
    
    /**
     * The SeekBar argument is never read; only the progress value is stored.
     */
    public final void setSpeed(@org.jetbrains.annotations.NotNull()
    android.widget.SeekBar seekBar, int progress) {
        setAutopanSpeed(progress);
    }
    
    public final void setDelay(@org.jetbrains.annotations.NotNull()
    android.widget.SeekBar seekBar, int progress) {
        setAutopanDelay(progress);
    }
    
    public final void setDistanceUnit(@org.jetbrains.annotations.NotNull()
    java.lang.String distanceUnit) {
        sharedPreferencesHelper.setDistanceUnit(distanceUnit);
    }
    
    public final void setAutopanSpeed(int progress) {
        AppSettings settings = sharedPreferencesHelper;
        // apply changes the in-memory preferences at once and writes to disk later, so the
        // LiveData update that follows can reach observers before the value is on disk.
        settings.preferences.edit().putInt(settings.autopanSpeedKey, progress).apply();
        speedEvents.setValue(Integer.valueOf(progress));
    }
    
    public final void setAutopanDelay(int progress) {
        AppSettings settings = sharedPreferencesHelper;
        settings.preferences.edit().putInt(settings.autopanDelayKey, progress).apply();
        delayEvents.setValue(Integer.valueOf(progress));
    }
    
    public final void loadModel() {
        String distanceUnit = sharedPreferencesHelper.getDistanceUnit();
        // When getDistanceUnit returns null, no model is posted and the screen keeps what it
        // already shows.
        if (distanceUnit != null) {
            modelEvents.setValue(new Event<>(new GeneralModel(distanceUnit, sharedPreferencesHelper.getAutopanSpeed(),
                    sharedPreferencesHelper.getAutopanDelay())));
        }
    }
    
    public final void clearActivationCode() {
        AppSettings settings = sharedPreferencesHelper;
        // Removes the activation code, the context id and the instance key that the init call stored,
        // each in its own edit. The analytics event is logged after all removals are queued.
        settings.preferences.edit().remove(settings.activationCodeKey).apply();
        settings.preferences.edit().remove(settings.contextIdKey).apply();
        settings.preferences.edit().remove(settings.instanceKey).apply();
        analyticsHelper.analytics.logEvent("change_activation_code", null);
    }
    
    public final void onResetClicked(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
        resetEvent.setValue(new Event<>(true));
    }
    
    public GeneralViewModel(@org.jetbrains.annotations.NotNull()
    app.analytics.AppSettings sharedPreferencesHelper, @org.jetbrains.annotations.NotNull()
    app.analytics.AnalyticsTracker analyticsHelper) {
        super();
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.analyticsHelper = analyticsHelper;
        // All four LiveData objects start empty, so observers get nothing until loadModel, a
        // setter or a reset click posts a value.
        resetEvent = new MutableLiveData<>();
        modelEvents = new MutableLiveData<>();
        speedEvents = new MutableLiveData<>();
        delayEvents = new MutableLiveData<>();
    }
}
