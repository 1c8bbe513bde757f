/*
 * Wires a click on the container layout to the view model's openAroundMe, passing the clicked
 * view. setViewModel and invalidateAll() only set bits and request a rebind. executeBindings()
 * then reuses one SearchClickListener, points it at the current model and installs it. The search
 * field and the other views found by id are passed to the base class but get no bindings here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.main.listeners.SearchViewModel;

import com.lorbera.roundshot.global.R;

/**
 * Dirty bits: 1 view model replaced, 2 full rebind. Nothing is observed, so onFieldChange(int, Object, int)
 * always returns false.
 */
public class SearchFilterBinding extends SearchFilterBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a model and reused after that.
     */
    public SearchClickListener clickListener;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.filters, 4);
        sViewsWithIds.put(R.id.filters_icon, 5);
        sViewsWithIds.put(R.id.filters_text, 6);
        sViewsWithIds.put(R.id.around_me_icon, 7);
        sViewsWithIds.put(R.id.around_me_text, 8);
        sViewsWithIds.put(R.id.favourites, 9);
        sViewsWithIds.put(R.id.favourites_icon, 10);
        sViewsWithIds.put(R.id.favourites_text, 11);
    }

    public static class SearchClickListener implements View.OnClickListener {
        public SearchViewModel viewModel;

        @Override
        public void onClick(View view) {
            // viewModel is set before the listener is installed, and with no model no listener is
            // installed, so it is non-null here.
            this.viewModel.openAroundMe(view);
        }
    }

    public SearchFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 12 slots: 0 is the root and 1 the container, both from binding tags, and 2 to 11 come
        // from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as registered above
    private SearchFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (ImageView) bindings[7], (TextView) bindings[8], (SearchView) bindings[2], (LinearLayout) bindings[9], (ImageView) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (ConstraintLayout) bindings[0], (View) bindings[3]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.root.setTag(null);
        setRootTag(view);
        // The first pass, with bit 2, installs a null listener unless setViewModel already ran.
        invalidateAll();
    }

    @Override // app.binding.SearchFilterBaseBinding
    public void setViewModel(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        SearchClickListener searchClickListener = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchViewModel searchViewModel = this.viewModel;
        // Mask 3 covers both bits, and with no model searchClickListener stays null, so the
        // container is given no listener. Example: setViewModel(vm) sets bit 1, the cached
        // listener gets vm, and the container's listener is set again.
        if ((dirtyFlags & 3) != 0 && searchViewModel != null) {
            searchClickListener = this.clickListener;
            if (searchClickListener == null) {
                searchClickListener = new SearchClickListener();
                this.clickListener = searchClickListener;
            }
            // Only this field changes on a model swap; the same listener object stays in use.
            searchClickListener.viewModel = searchViewModel;
        }
        if ((dirtyFlags & 3) != 0) {
            this.container.setOnClickListener(searchClickListener);
        }
    }

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
