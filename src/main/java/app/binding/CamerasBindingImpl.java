/*
 * Concrete cameras binding. The static tables tell ViewDataBinding.mapBindings how to find seven
 * views in the inflated root, with the search_layout include at index 2, and the constructor hands
 * the resulting array to the abstract parent. This class has no data expressions of its own. Its
 * lifecycle owner, invalidation, pending-state check and binding pass all reach into the nested
 * search binding, so the include refreshes together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorbera.roundshot.global.R;

public class CamerasBindingImpl extends CamerasBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count passed to mapBindings. Only entry 0 of the include arrays is
        // filled: it describes includes under the root view at index 0, placing the search_layout
        // binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] includeLayouts = {"search_layout"};
        int[] includeIds = {2};
        int[] includeLayoutIds = {R.layout.search_layout};
        sIncludes.layouts[0] = includeLayouts;
        sIncludes.indexes[0] = includeIds;
        sIncludes.layoutIds[0] = includeLayoutIds;

        // Maps view ids to bindings-array slots. Slot 0 is the root and slot 2 is the include, so
        // neither appears here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ic_no_cameras, 3);
        sViewsWithIds.put(R.id.no_cameras_text, 4);
        sViewsWithIds.put(R.id.recycler_cameras, 5);
        sViewsWithIds.put(R.id.touch_view, 6);
    }

    public CamerasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CamerasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which onFieldChange maps to the search layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (SearchFilterBaseBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            );
        // The tags that mapBindings used to find bound views are cleared. setRootTag then records
        // this binding on the root.
        this.rootMotion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This is forwarded so the included layout observes with the same lifecycle owner as this
        // binding.
        this.searchSection.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so the all-ones starting value is
                // replaced by the single invalidate-all bit.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
        this.searchSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a caller waiting on this binding also waits
        // for the search section.
        if (this.searchSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered local field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                SearchFilterBaseBinding changedSearchLayout = (SearchFilterBaseBinding) object;
                return onChangeSearchLayout(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 raises 0x1. executeBindings() clears it without reading it.
     */
    public final boolean onChangeSearchLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * There are no expressions of its own, so this only clears the flags and calls the nested
     * binding's executeBindings through executeBindingsOn.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the nested call. A change raised during the nested pass
        // therefore sets fresh bits and is not wiped out.
        executeBindingsOn(this.searchSection);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchLayout
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
