/*
 * Click handlers for the settings menu. Each one wraps a single SettingsState singleton in a new
 * Event and posts it to one shared LiveData, which observers reach through getEvents. None of the
 * handlers reads its View argument.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;

import com.lorbera.roundshot.ui.settings.SettingsFragment;

import app.analytics.Event;

public final class SettingsViewModel extends androidx.lifecycle.ViewModel {
    /**
     * setValue in the handlers must run on the main thread, as MutableLiveData requires.
     */
    public final androidx.lifecycle.MutableLiveData<app.analytics.Event<com.lorbera.roundshot.ui.settings.SettingsFragment.SettingsState>> events = new MutableLiveData<>();
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.LiveData<app.analytics.Event<com.lorbera.roundshot.ui.settings.SettingsFragment.SettingsState>> getEvents() {
        // Returns the same object as events, typed as LiveData.
        return events;
    }
    
    public final void onGeneralClick(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
        events.setValue(new Event<>(SettingsFragment.SettingsState.General.INSTANCE));
    }
    
    public final void onLegalClick(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
        events.setValue(new Event<>(SettingsFragment.SettingsState.Legal.INSTANCE));
    }
    
    public final void onWebsiteClick(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
        events.setValue(new Event<>(SettingsFragment.SettingsState.Website.INSTANCE));
    }
    
    public final void onBackClick(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
        events.setValue(new Event<>(SettingsFragment.SettingsState.Back.INSTANCE));
    }
    
    public SettingsViewModel() {
        super();
    }
}
