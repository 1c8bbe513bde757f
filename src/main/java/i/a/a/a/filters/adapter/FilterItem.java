package i.a.a.a.filters.adapter;

import androidx.lifecycle.MutableLiveData;

/**
 * Model for useful information about a category or region filter.
 */
public final class FilterItem {
  public final String name;
  public final MutableLiveData<Boolean> selectedData;
  /**
   * Initial state only; it is final, and later changes are carried by selectedData.
   */
  public final boolean selected;

  public FilterItem(String name, boolean selected) {
    this.name = name;
    this.selected = selected;
    selectedData = new MutableLiveData<>();

    // Seed the observable state with the initial selection.
    selectedData.setValue(this.selected);
  }
}
