/*
 * Forwards an observed list to one of two adapters of a FiltersFragment. Kind 0 feeds the region
 * adapter and kind 1 the category adapter. Each gets the matching selected index from the view
 * model's local data manager. That index is read again on every change, so each new list is
 * submitted with the selection stored at that moment.
 */
package unnamed;

import com.lorbera.roundshot.ui.filters.FiltersFragment;

import java.util.List;

import androidx.lifecycle.Observer;

/**
 * Passes the region (kind 0) or category (kind 1) list to its filter adapter.
 */
public final class FiltersListConsumer implements Observer {
    /** Selects which of the merged observers runs. */
    public final int kind;
    public final Object fragment;

    public FiltersListConsumer(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0: {
                List list = (List) t;
                FiltersFragment filtersFragment = (FiltersFragment) fragment;
                filtersFragment.regionAdapter.submitWithSelection(list, filtersFragment.viewModel.localDataManager.regionIndex);
                return;
            }
            case 1: {
                List list = (List) t;
                FiltersFragment filtersFragment = (FiltersFragment) fragment;
                filtersFragment.categoryAdapter.submitWithSelection(list, filtersFragment.viewModel.localDataManager.categoryIndex);
                return;
            }
            default:
                throw null;
        }
    }
}
