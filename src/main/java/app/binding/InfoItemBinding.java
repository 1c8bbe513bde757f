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
 * setInfo and e() mark it dirty.
 */
public class InfoItemBinding extends InfoItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 5);
    }

    public InfoItemBinding(androidx.databinding.DataBindingComponent eVar, View view) {
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as registered above
    private InfoItemBinding(androidx.databinding.DataBindingComponent eVar, View view, Object[] a2) {
        // No values are observed. Label is index 2, value 3 and subtitle 4, so the argument order
        // differs from the index order.
        super(eVar, view, 0, (View) a2[5], (ImageView) a2[1], (TextView) a2[2], (TextView) a2[4], (TextView) a2[3]);
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) a2[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.label.setTag(null);
        this.subtitle.setTag(null);
        this.value.setTag(null);
        setRootTag(view);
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
    protected boolean onFieldChange(int i2, Object obj, int i3) {
        // Nothing is observed, so no change notification applies here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long j2;
        String str;
        String str2;
        String str3;
        String str4;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WeatherDayItemModel weatherDayItemModel = this.info;
        // A null info passes null for the icon and all three texts.
        if ((j2 & 3) == 0 || weatherDayItemModel == null) {
            str2 = null;
            str3 = null;
            str = null;
            str4 = null;
        } else {
            String str5 = weatherDayItemModel.rainText;
            String str6 = weatherDayItemModel.icon;
            str = weatherDayItemModel.tempText;
            str4 = weatherDayItemModel.day;
            str2 = str5;
            str3 = str6;
        }
        if ((j2 & 3) != 0) {
            ImageBindingAdapters.loadWeatherIcon(this.icon, str3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, str4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, str2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, str);
        }
    }

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
