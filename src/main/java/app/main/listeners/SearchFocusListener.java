package app.main.listeners;

import android.widget.SearchView;

import app.databinding.ViewIds;
import com.lorbera.roundshot.ui.main.MainFragment;

/**
 * A true flag does nothing; only a false one clears the search field's focus, so showing never
 * grabs focus.
 */
public final class SearchFocusListener implements w.a.a.a.b {
    public final MainFragment fragment;

    // Drops the search field's focus once the reported visibility turns off.
    public final void a(boolean shown) {
        if (!shown) {
            ((SearchView) this.fragment.findCachedView(ViewIds.et_search)).clearFocus();
        }
    }

    public SearchFocusListener(MainFragment fragment) {
        this.fragment = fragment;
    }
}
