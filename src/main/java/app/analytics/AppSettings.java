/*
 * Typed accessors over one SharedPreferences. Each getter supplies a default when its key is
 * absent, and each setter writes through apply(). The key strings are public fields, so other
 * classes, such as AnalyticsTracker, can read and write the same entries directly.
 */
package app.analytics;

import android.content.SharedPreferences;

public final class AppSettings {
    public final String activationCodeKey;
    public final String autopanDelayKey;
    public final String autopanSpeedKey;
    public final String contextIdKey;
    public final String distanceUnitKey;
    public final String favoritesKey;
    public final String firebaseAnalyticsKey;
    public final String firstRunKey;
    public final String instanceKey;
    public final SharedPreferences preferences;

    /**
     * Keys are fixed here once. Changing a key string leaves values saved under the old key
     * unreachable.
     */
    public AppSettings(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        this.contextIdKey = "com.lorbera.roundshot.contextId";
        this.instanceKey = "com.lorbera.roundshot.instanceKey";
        this.favoritesKey = "com.lorbera.roundshot.favorits";
        this.distanceUnitKey = "com.lorbera.roundshot.distanceUnit";
        this.autopanSpeedKey = "com.lorbera.roundshot.autopanSpeed";
        this.autopanDelayKey = "com.lorbera.roundshot.autopanDelay";
        this.firstRunKey = "co,.pgs.roundshot.firstRun";
        this.activationCodeKey = "com.lorbera.roundshot.activationCode";
        this.firebaseAnalyticsKey = "com.lorbera.roundshot.firebaseAnalytics";
    }

    public final void setDistanceUnit(String distanceUnit) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(this.distanceUnitKey, distanceUnit);
        edit.apply();
    }

    public final void setAutopanSpeed(int speed) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putInt(this.autopanSpeedKey, speed);
        edit.apply();
    }

    public final String getDistanceUnit() {
        // Returns "UNIT_METRIC" until setDistanceUnit stores another value. Stored strings are not
        // checked against any list of units.
        return this.preferences.getString(this.distanceUnitKey, "UNIT_METRIC");
    }

    public final int getAutopanSpeed() {
        // Defaults are 25 for speed and 10 for delay. No range is enforced, so any int a setter
        // writes, including zero or a negative number, comes back unchanged.
        return this.preferences.getInt(this.autopanSpeedKey, 25);
    }

    public final void setAutopanDelay(int delay) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putInt(this.autopanDelayKey, delay);
        edit.apply();
    }

    public final int getAutopanDelay() {
        return this.preferences.getInt(this.autopanDelayKey, 10);
    }

    /**
     * True until setFirstRun(false) is stored.
     */
    public final boolean isFirstRun() {
        // Reads the same key that setFirstRun writes, so both always refer to one entry.
        return this.preferences.getBoolean(this.firstRunKey, true);
    }

    public final void setFirstRun(boolean firstRun) {
        this.preferences.edit().putBoolean(this.firstRunKey, firstRun).apply();
    }

    public final boolean isFavoriteFilter() {
        // The favorites filter is off until setFavoriteFilter(true) is stored.
        return this.preferences.getBoolean(this.favoritesKey, false);
    }

    public final void setFavoriteFilter(boolean favoriteFilter) {
        this.preferences.edit().putBoolean(this.favoritesKey, favoriteFilter).apply();
    }
}
