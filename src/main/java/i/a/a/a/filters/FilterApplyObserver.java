package i.a.a.a.filters;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.lorbera.roundshot.ui.filters.FiltersFragment;

/**
 * Navigates to the main fragment, passing a filter event that tells whether filters are active.
 */
public final class FilterApplyObserver implements Observer {

  public final FiltersFragment fragment;

  public FilterApplyObserver(FiltersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object t) {
    // The observed value must be a non-null Boolean, or the cast or the unboxing below fails.
    Boolean isActive = (Boolean) t;

    // Passes "FILTER" as filter_event when any filter is active, otherwise the other event string.
    NavHostFragment.findNavController(fragment)
        .navigate(FiltersFragmentDirections.actionFactory.toMainFragment(isActive ? "FILTER" : "CLERA"));
  }
}
