/*
 * Holds one SharedPreferences reference for callers and adds no behavior.
 */
package app.analytics;

import android.content.SharedPreferences;

public final class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }
}
