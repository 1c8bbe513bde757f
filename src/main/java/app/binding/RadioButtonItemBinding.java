/*
 * Binds one RadioButton to a FilterItem: the item's name becomes the button text, and its
 * selectedData LiveData decides whether the button is checked. Bit 1 marks a change of
 * selectedData, bit 2 a new item and bit 4 a full rebind. The checked state is refreshed on any of
 * them, the text only on bits 2 and 4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import i.a.a.a.filters.adapter.FilterItem;

public class RadioButtonItemBinding extends RadioButtonBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts) null;
    public static final SparseIntArray sViewsWithIds = (SparseIntArray) null;
    public long mDirtyFlags;

    public RadioButtonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // With no ids to look up, the bindings array has one slot, and slot 0 is the root view
        // itself, the RadioButton.
        super(bindingComponent, view, 1, (RadioButton) ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds)[0]);
        this.mDirtyFlags = -1L;
        this.radioButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.binding.RadioButtonBinding
    public void setItem(FilterItem filterItem) {
        this.item = filterItem;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    public final boolean onChangeItem(int fieldId) {
        // Only fieldId 0 counts; other ids return false and request no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem(fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FilterItem filterItem = this.item;
        long itemFlags = dirtyFlags & 7;
        boolean checked = false;
        String name = null;
        if (itemFlags != 0) {
            // Example: only selectedData changed, so dirtyFlags is 1. 1 & 6 is 0, so name stays
            // null and the text write below is skipped, leaving the old label.
            name = (dirtyFlags & 6) != 0 && filterItem != null ? filterItem.name : null;
            LiveData selectedData = filterItem != null ? filterItem.selectedData : null;
            // Re-registering under id 0 on each pass moves the observer to the current item's
            // LiveData, or drops it when item is null.
            updateLiveDataRegistration(0, selectedData);
            // A null item, LiveData or value reads as unchecked.
            checked = ViewDataBinding.safeUnbox(selectedData != null ? (Boolean) selectedData.getValue() : null);
        }
        if ((dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, name);
        }
        if (itemFlags != 0) {
            CompoundButton compoundButton = this.radioButton;
            // setChecked runs only when the state differs, so a matching value leaves the button
            // as it is.
            if (compoundButton.isChecked() != checked) {
                compoundButton.setChecked(checked);
            }
        }
    }

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
