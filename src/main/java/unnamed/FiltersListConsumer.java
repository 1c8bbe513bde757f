package unnamed;

import com.lorbera.roundshot.ui.filters.FiltersFragment;

import java.util.List;

import r.o.u_2;

/**
 * Passes the region (kind 0) or category (kind 1) list to its filter adapter.
 */
public final class FiltersListConsumer<T> implements u_2 {
    /** Selects which of the merged observers runs. */
    public final int kind;
    public final Object fragment;

    public FiltersListConsumer(int i, Object f) {
        this.kind = i;
        this.fragment = f;
    }

    /**
     * t must be a List. Each adapter gets the new items together with the view model's current
     * selection for that list.
     */
    @Override
    public final void a(Object t) {
        switch (this.kind) {
            case 0: {
                List list = (List) t;
                FiltersFragment filtersFragment = (FiltersFragment) fragment;
                filtersFragment.regionAdapter.setItems(list, filtersFragment.getViewModel().selectedRegions);
                return;
            }
            case 1: {
                List list = (List) t;
                FiltersFragment filtersFragment = (FiltersFragment) fragment;
                filtersFragment.categoryAdapter.setItems(list, filtersFragment.getViewModel().selectedCategories);
                return;
            }
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
