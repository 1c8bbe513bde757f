/*
 * Holds the back and confirm buttons of a filter picker and the FiltersViewModel behind them. The
 * constructor also receives two RecyclerViews, a View and a ConstraintLayout, but keeps none of
 * them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import i.a.a.a.filters.FiltersViewModel;

public abstract class RegionPickerBaseBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final ImageButton confirmButton;
    /**
     * A plain field; only setViewModel also marks the binding dirty.
     */
    public FiltersViewModel viewModel;

    public RegionPickerBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageButton backButton, RecyclerView recyclerView, RecyclerView recyclerView2, ImageButton confirmButton, View view2, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(FiltersViewModel filtersViewModel);
}
