/*
 * Forwards search text to the view model: each text change stores the query and reruns the search
 * filter, while submitting only clears the field's focus.
 */
package app.main.listeners;

import android.widget.SearchView;

import app.databinding.ViewIds;
import com.lorbera.roundshot.ui.main.MainFragment;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MainFragment fragment;

    public SearchQueryListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        this.fragment.getCameraAdapter();
        this.fragment.getViewModel().getSearchQuery().setValue(query);
        this.fragment.getViewModel().filterBySearchQuery();
        // Returning true marks the change as handled by this listener.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        ((SearchView) this.fragment.findCachedView(ViewIds.et_search)).clearFocus();
        // Returning true tells SearchView the submit is handled, so it skips its default action.
        return true;
    }
}
