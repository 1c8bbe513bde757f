/*
 * Holds session state for the data layer and passes preference reads and writes through to
 * AppSettings. DataRepository.initData fills the category, region and map lists after a successful
 * init call. Categories and regions stay null until then. The instance key returned here is the
 * one initData stores, so it is null before that store.
 */
package app.local;

import com.lorbera.roundshot.data.repository.model.MapModel;

import app.analytics.AppSettings;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LocalDataManager {
    public final AppSettings sharedPreferencesHelper;
    public List<String> categories;
    public List<String> regions;
    /**
     * initData replaces this with a shuffled copy of the map models, so its order differs from the
     * list that call emits.
     */
    public List<MapModel> maps;

    public int regionIndex;
    public int categoryIndex;

    public LocalDataManager(AppSettings sharedPreferencesHelper) {
        if (sharedPreferencesHelper == null) {
            Intrinsics.throwJavaNpe("sharedPreferencesHelper");
            throw null;
        }
        // maps gets the empty list here, so it is set before any init call replaces it.
        maps = EmptyList.INSTANCE;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public final void setDistanceUnit(String distanceUnit) {
        if (distanceUnit == null) {
            Intrinsics.throwJavaNpe("distanceUnit");
            throw null;
        }
        sharedPreferencesHelper.setDistanceUnit(distanceUnit);
    }

    public final String getInstanceKey() {
        AppSettings appSettings = this.sharedPreferencesHelper;
        // instanceKey on AppSettings is the preference key, not the value; a null default means
        // callers get null until initData has written the key.
        return appSettings.preferences.getString(appSettings.instanceKey, null);
    }

    public final String getDistanceUnit() {
        return sharedPreferencesHelper.getDistanceUnit();
    }

    /**
     * Whether the list shows favourites only; kept across launches.
     */
    public final boolean isFavorite() {
        return sharedPreferencesHelper.isFavoriteFilter();
    }

    public final void setFavoriteFilter(boolean favoriteFilter) {
        sharedPreferencesHelper.setFavoriteFilter(favoriteFilter);
    }
}
