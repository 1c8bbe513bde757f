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

    public MainFragmentClickListener(int i, Object f) {
        this.kind = i;
        this.fragment = f;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 flips the mode. A null mode value makes the click do nothing.
                Boolean enabled = (Boolean) MainFragment.getViewModel((MainFragment) fragment).getModeEnabled().a();
                if (enabled != null) {
                    ((SearchView) ((MainFragment) fragment).findCachedViewById(ViewIds.et_search)).setQuery("", false);
                    MainFragment.getViewModel((MainFragment) fragment).getSearchQuery().b("");
                    MainFragment.getViewModel((MainFragment) fragment).setModeEnabled(!enabled.booleanValue());
                    // The inverted value is both stored on the view model and posted, so the two
                    // stay equal.
                    MainFragment.getViewModel((MainFragment) fragment).getModeEnabled().b(Boolean.valueOf(!enabled.booleanValue()));
                    ((MainFragment) fragment).showSearch(false);
                    ((MainFragment) fragment).refresh();
                    // This empties the fragment's arguments, and a null bundle is skipped.
                    Bundle arguments = ((MainFragment) fragment).getArguments();
                    if (arguments != null) {
                        arguments.clear();
                    }
                }
                return;
            case 1:
                // Kinds 1 to 3 navigate to the filters, settings and map screens without
                // arguments.
                q.a.a.a.a.a((MainFragment) fragment).a(R.id.action_mainFragment_to_filtersFragment, null);
                return;
            case 2:
                q.a.a.a.a.a((MainFragment) fragment).a(R.id.settingsFragment, null);
                return;
            case 3:
                q.a.a.a.a.a((MainFragment) fragment).a(R.id.mapFragment, null);
                return;
            case 4:
                // Kind 4 opens the roundshot_url string through an ACTION_VIEW intent.
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(((MainFragment) fragment).getString(R.string.roundshot_url)));
                ((MainFragment) fragment).startActivity(intent);
                return;
            default:
                // Any kind from 5 up throws a NullPointerException.
                throw null;
        }
    }
}
