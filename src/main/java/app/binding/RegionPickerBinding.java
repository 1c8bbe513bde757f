/*
 * Connects the filter picker's buttons to a FiltersViewModel: backButton calls clearFilters and
 * confirmButton calls refreshFiltersActive, each with the clicked view. Two small listener classes
 * carry the current model. executeBindings() creates each listener once, keeps it in a field, and
 * points it at whichever model is set. Bit 1 marks a new view model and bit 2 a full rebind;
 * nothing is observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbera.roundshot.global.R;
import i.a.a.a.filters.FiltersViewModel;

public class RegionPickerBinding extends RegionPickerBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts) null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a model and reused after that; their viewModel field is
     * overwritten on each pass.
     */
    public FirstClickListener firstListener;
    public SecondClickListener secondListener;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    /**
     * Calls refreshFiltersActive on the model held at click time; it is installed on
     * confirmButton.
     */
    public static class FirstClickListener implements View.OnClickListener {
        public FiltersViewModel viewModel;

        @Override
        public void onClick(View view) {
            // viewModel is set before the listener is installed, and with no model no listener is
            // installed, so it is non-null here.
            this.viewModel.refreshFiltersActive(view);
        }
    }

    /**
     * Calls clearFilters on the model held at click time; it is installed on backButton.
     */
    public static class SecondClickListener implements View.OnClickListener {
        public FiltersViewModel viewModel;

        @Override
        public void onClick(View view) {
            this.viewModel.clearFilters(view);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_f, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.recycler_regions, 5);
        sViewsWithIds.put(R.id.recycler_categories, 6);
    }

    public RegionPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 7 slots: 0 is the root, 1 and 2 are the tagged buttons, and 3 to 6 are the views from
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as registered above
    private RegionPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[6] is recycler_categories and bindings[5] is recycler_regions, passed in that order. The
        // toolbar (3) and separator (4) come from sViewsWithIds.
        super(bindingComponent, view, 0, (ImageButton) bindings[1], (RecyclerView) bindings[6], (RecyclerView) bindings[5], (ImageButton) bindings[2], (View) bindings[4], (ConstraintLayout) bindings[3]);
        this.mDirtyFlags = -1L;
        this.backButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(view);
        // The first pass, with bit 2, installs null listeners unless setViewModel already ran.
        invalidateAll();
    }

    @Override // app.binding.RegionPickerBaseBinding
    public void setViewModel(FiltersViewModel filtersViewModel) {
        this.viewModel = filtersViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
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
            this.mDirtyFlags = 2;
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FiltersViewModel filtersViewModel = this.viewModel;
        SecondClickListener secondClickListener = null;
        FirstClickListener firstClickListener;
        // Mask 3 covers both bits. Example: setViewModel(null) sets bit 1, both listeners stay
        // null, and both buttons get a null listener, so clicks call nothing.
        if ((dirtyFlags & 3) == 0 || filtersViewModel == null) {
            firstClickListener = null;
        } else {
            secondClickListener = this.secondListener;
            if (secondClickListener == null) {
                secondClickListener = new SecondClickListener();
                this.secondListener = secondClickListener;
            }
            // Because the listener objects are reused, a model swap only changes this field before
            // the listeners are installed again.
            secondClickListener.viewModel = filtersViewModel;
            firstClickListener = this.firstListener;
            if (firstClickListener == null) {
                firstClickListener = new FirstClickListener();
                this.firstListener = firstClickListener;
            }
            firstClickListener.viewModel = filtersViewModel;
        }
        if ((3 & dirtyFlags) != 0) {
            this.backButton.setOnClickListener(secondClickListener);
            this.confirmButton.setOnClickListener(firstClickListener);
        }
    }

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
