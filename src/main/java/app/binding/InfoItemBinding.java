/*
 * Shows one WeatherDayItemModel in a row: day as the label, rainText as the subtitle and tempText
 * as the value, with icon passed to ImageBindingAdapters.loadWeatherIcon for the icon view.
 * setInfo and invalidateAll() only set bits and request a rebind. executeBindings() then copies
 * the four fields once and writes all four views together.
 */
package app.binding;

import app.ui.base.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.weather.ui.adapter.WeatherDayItemModel;

import com.lorbera.roundshot.global.R;

/**
 * Dirty bits: 1 info replaced, 2 full rebind. info is a plain field and is not observed, so only
 * setInfo and invalidateAll() mark it dirty.
 */
public class InfoItemBinding extends InfoItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The divider is the only view found by id, in slot 5; it is handed to the base class and
        // never written.
        sparseIntArray.put(R.id.divider, 5);
    }

    public InfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as registered above
    private InfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 0 matches an onFieldChange(int, Object, int) that always returns false.
        super(bindingComponent, view, 0, (View) bindings[5], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.label.setTag(null);
        this.subtitle.setTag(null);
        this.value.setTag(null);
        setRootTag(view);
        // The first pass runs with bit 2 and binds whatever info holds then, which is null if
        // setInfo has not been called.
        invalidateAll();
    }

    @Override // app.binding.InfoItemBaseBinding
    public void setInfo(WeatherDayItemModel weatherDayItemModel) {
        this.info = weatherDayItemModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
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
        String tempText;
        String rainText;
        String icon;
        String day;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WeatherDayItemModel weatherDayItemModel = this.info;
        // Mask 3 covers both bits. A null info gives null for every field, so setInfo(null) clears
        // the three texts and passes null to the icon loader.
        if ((dirtyFlags & 3) == 0 || weatherDayItemModel == null) {
            rainText = null;
            icon = null;
            tempText = null;
            day = null;
        } else {
            // These fields are read only when a rebind runs. Changing them later on the same model
            // shows nothing until setInfo or invalidateAll() is called again.
            rainText = weatherDayItemModel.rainText;
            icon = weatherDayItemModel.icon;
            tempText = weatherDayItemModel.tempText;
            day = weatherDayItemModel.day;
        }
        // All four views are rewritten together, even if only one field of the new model differs.
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapters.loadWeatherIcon(this.icon, icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, day);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, rainText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, tempText);
        }
    }

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
