/*
 * Holds the category and region item lists and whether any filter is set, using the selection
 * indices stored in LocalDataManager. The constructor turns the stored strings into item lists,
 * each headed by a preselected "all" entry at index 0. That is why index 0 means no filter in
 * refreshFiltersActive and clearFilters. Both methods publish the result through filtersActive for
 * observers.
 */
package i.a.a.a.filters;

import android.content.res.Resources;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorbera.roundshot.global.R;

import i.a.a.a.filters.adapter.FilterItem;

import app.local.LocalDataManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FiltersViewModel extends ViewModel {
  public final Resources resources;
  public final LocalDataManager localDataManager;
  public final MutableLiveData<List<FilterItem>> regionItems;
  public final MutableLiveData<List<FilterItem>> categoryItems;
  public final MutableLiveData<Boolean> filtersActive;

  public FiltersViewModel(LocalDataManager localDataManager, Resources resources) {
    this.localDataManager = localDataManager;
    this.resources = resources;
    regionItems = new MutableLiveData<>();
    categoryItems = new MutableLiveData<>();
    filtersActive = new MutableLiveData<>();
    categoryItems.setValue(buildItems(this.localDataManager.categories, FilterType.CATEGORIES));
    regionItems.setValue(buildItems(this.localDataManager.regions, FilterType.REGIONS));
  }

  public final List<FilterItem> buildItems(List<String> itemStrings, FilterType filterType) {
    List<FilterItem> filterItems = Collections.emptyList();

    // Null or empty input returns an immutable empty list with no "all" entry, so there is nothing
    // to select.
    if (itemStrings == null || itemStrings.isEmpty()) {
      return filterItems;
    }

    if (filterType == FilterType.CATEGORIES) {
      // ArrayList wraps the list because Arrays.asList is fixed-size and the add calls below would
      // throw. For example, ["A","B"] with CATEGORIES gives [all categories (selected), A, B], so
      // stored index 1 means "A".
      filterItems = new ArrayList<>(Arrays.asList(new FilterItem(resources.getString(R.string.all_categories), true)));
    } else {
      filterItems = new ArrayList<>(Arrays.asList(new FilterItem(resources.getString(R.string.all_regions), true)));
    }

    for (String item : itemStrings) {
      filterItems.add(new FilterItem(item, false));
    }

    return filterItems;
  }

  public void refreshFiltersActive(View v) {
    boolean newState = false;
    // Filters count as active when either index points past its "all" entry.
    if(localDataManager.regionIndex != 0 || localDataManager.categoryIndex != 0){
      newState = true;
    }
    filtersActive.setValue(newState);
  }

  public LiveData<Boolean> getFiltersActive() {
    return filtersActive;
  }

  public MutableLiveData<List<FilterItem>> getCategoryItems() {
    return categoryItems;
  }

  public MutableLiveData<List<FilterItem>> getRegionItems() {
    return regionItems;
  }

  /**
   * Resets the stored filter selections, and sets live data to false.
   */
  public void clearFilters(View v) {
    // Resetting both indices to 0 selects the "all" entries. filtersActive is then set to false
    // directly, without re-reading the indices.
    localDataManager.categoryIndex = 0;
    localDataManager.regionIndex = 0;
    filtersActive.setValue(false);
  }
}
