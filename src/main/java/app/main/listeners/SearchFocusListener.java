/*
 * Ties the search field's focus to keyboard visibility events for the main fragment; the field is
 * looked up from the fragment's view cache each time the keyboard is reported hidden, and a shown
 * keyboard changes nothing.
 */
package app.main.listeners;

import android.widget.SearchView;

import app.databinding.ViewIds;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import com.lorbera.roundshot.ui.main.MainFragment;

public final class SearchFocusListener implements KeyboardVisibilityEventListener {
    public final MainFragment fragment;

    // Drops the search field's focus once the reported visibility turns off.
    public final void onVisibilityChanged(boolean shown) {
        if (!shown) {
            ((SearchView) this.fragment.findCachedView(ViewIds.et_search)).clearFocus();
        }
    }

    /**
     * Only the fragment is kept; the search view is looked up at event time instead of being
     * stored.
     */
    public SearchFocusListener(MainFragment fragment) {
        this.fragment = fragment;
    }
}
