package i.a.a.a.filters;

import com.lorbera.roundshot.ui.filters.FiltersFragment;

import i.a.a.a.filters.adapter.FilterAdapter;

/**
 * Listener to handle region filter selection. Stores selection in {@link app.local.LocalDataManager}.
 */
public final class RegionSelectListener implements FilterAdapter.FilterSelectionListener{

  public final FiltersFragment fragment;

  public RegionSelectListener(FiltersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPositionSelected(int position) {
    // Stores the raw adapter position; index 0 counts as no region filter in refreshFiltersActive
    // and clearFilters.
    fragment.getLocalDataManager().regionIndex = position;
  }
}
