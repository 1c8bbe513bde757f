package i.a.a.a.filters;

import com.lorbera.roundshot.ui.filters.FiltersFragment;

import i.a.a.a.filters.adapter.FilterAdapter;

/**
 * Listener to handle category filter selection. Stores selection in {@link app.local.LocalDataManager}.
 */
public final class CategorySelectListener implements FilterAdapter.FilterSelectionListener{

  public final FiltersFragment fragment;

  public CategorySelectListener(FiltersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPositionSelected(int position) {
    // Index 0 counts as no category filter in refreshFiltersActive and clearFilters.
    fragment.getLocalDataManager().categoryIndex = position;
  }
}
