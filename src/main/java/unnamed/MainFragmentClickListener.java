/*
 * Handles main-screen buttons by kind. Kind 0 toggles the favorites filter. Kinds 1 to 3 navigate
 * to the filters, settings and map destinations. Kind 4 opens a URL taken from a string resource
 * in whatever app the system picks.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;

import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.main.MainFragment;

import app.databinding.ViewIds;

/**
 * Main fragment click listener for the mode toggle and the navigation buttons.
 */
public final class MainFragmentClickListener implements View.OnClickListener {
    /** Selects which of the merged listeners runs. */
    public final int kind;
    public final Object fragment;

    public MainFragmentClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Boolean enabled = (Boolean) ((MainFragment) fragment).getViewModel().getFavoriteFilter().getValue();
                // The toggle runs only once the filter LiveData holds a value; while it is still
                // null the click does nothing.
                if (enabled != null) {
                    ((SearchView) ((MainFragment) fragment).findCachedView(ViewIds.et_search)).setQuery("", false);
                    ((MainFragment) fragment).getViewModel().getSearchQuery().setValue("");
                    ((MainFragment) fragment).getViewModel().persistFavoriteFilter(!enabled.booleanValue());
                    ((MainFragment) fragment).getViewModel().getFavoriteFilter().setValue(Boolean.valueOf(!enabled.booleanValue()));
                    ((MainFragment) fragment).hideKeyboard();
                    ((MainFragment) fragment).clearDistance();
                    // Clearing the arguments drops whatever values the fragment was opened with.
                    Bundle arguments = ((MainFragment) fragment).getArguments();
                    if (arguments != null) {
                        arguments.clear();
                    }
                }
                return;
            case 1:
                androidx.navigation.fragment.NavHostFragment.findNavController((MainFragment) fragment).navigate(R.id.action_mainFragment_to_filtersFragment, null);
                return;
            case 2:
                androidx.navigation.fragment.NavHostFragment.findNavController((MainFragment) fragment).navigate(R.id.settingsFragment, null);
                return;
            case 3:
                androidx.navigation.fragment.NavHostFragment.findNavController((MainFragment) fragment).navigate(R.id.mapFragment, null);
                return;
            case 4:
                // ACTION_VIEW with a parsed URI lets the system choose a handler. If no app
                // handles it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(((MainFragment) fragment).getString(R.string.roundshot_url)));
                ((MainFragment) fragment).startActivity(intent);
                return;
            default:
                // Any kind outside 0 to 4 throws a NullPointerException.
                throw null;
        }
    }
}
