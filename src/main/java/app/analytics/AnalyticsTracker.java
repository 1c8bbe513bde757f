/*
 * Wraps Firebase Analytics with a stored on/off switch. Construction reads the flag from
 * AppSettings and applies it. setCollectionEnabled saves the flag and switches collection in the
 * same call, and logHudState sends a single event with a boolean parameter.
 */
package app.analytics;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsTracker {

    public final FirebaseAnalytics analytics;
    public final AppSettings settings;

    /**
     * Both fields are assigned before the flag is re-applied, because setCollectionEnabled reads
     * them. That call also writes the value it just read back to preferences.
     */
    public AnalyticsTracker(FirebaseAnalytics firebaseAnalytics, AppSettings sharedPreferencesHelper) {
        this.analytics = firebaseAnalytics;
        this.settings = sharedPreferencesHelper;
        // Re-apply the stored collection setting (enabled unless turned off)
        setCollectionEnabled(this.settings.preferences.getBoolean(this.settings.firebaseAnalyticsKey, true));
    }

    public final void logHudState(boolean visible) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("state", visible);
        this.analytics.logEvent("hud_hotspots", bundle);
    }

    public final void setCollectionEnabled(boolean enabled) {
        SharedPreferences.Editor edit = this.settings.preferences.edit();
        edit.putBoolean(this.settings.firebaseAnalyticsKey, enabled);
        // apply() commits to disk in the background, but getBoolean sees the new value at once.
        edit.apply();
        this.analytics.setAnalyticsCollectionEnabled(enabled);
    }
}
