/*
 * Holds a search and filter bar's container LinearLayout and root ConstraintLayout plus the
 * SearchViewModel they use. The constructor also receives the search field and the icon, text and
 * layout views for the other entries, but stores only container and root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.main.listeners.SearchViewModel;

public abstract class SearchFilterBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ConstraintLayout root;
    /**
     * A plain field; setViewModel also marks the binding dirty.
     */
    public SearchViewModel viewModel;

    public SearchFilterBaseBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout container, ImageView imageView, TextView textView, SearchView searchView, LinearLayout linearLayout2, ImageView imageView2, TextView textView2, LinearLayout linearLayout3, ImageView imageView3, TextView textView3, ConstraintLayout root, View view2) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.root = root;
    }

    public abstract void setViewModel(SearchViewModel searchViewModel);
}
