package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.hotspotdetails.DetailsModel;
import i.a.a.a.details.DetailsViewModel;

/**
 * Dirty bits: 1 details LiveData changed, 2 view model replaced, 4 full rebind. Mask 7 re-reads
 * both texts on any of them.
 */
public class DetailsWebBinding extends DetailsWebBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts) null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.webview, 3);
    }

    public DetailsWebBinding(androidx.databinding.DataBindingComponent eVar, View view) {
        // The array has 4 entries: root at 0, subtitle at 1, title at 2 and the web view at 3 from
        // sViewsWithIds.
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as registered above
    private DetailsWebBinding(androidx.databinding.DataBindingComponent eVar, View view, Object[] obj) {
        // Index 2 goes to title and index 1 to subtitle, because the base constructor takes the
        // title first.
        super(eVar, view, 1, (TextView) obj[2], (TextView) obj[1], (WebView) obj[3]);
        this.mDirtyFlags = -1L;
        this.title.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) obj[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.binding.DetailsWebBaseBinding
    public void setViewModel(DetailsViewModel detailsViewModel) {
        this.viewModel = detailsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Field ids other than 0 leave the flags unchanged and report no change.
     */
    public final boolean onChangeViewModel(int i2) {
        if (i2 != 0) {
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
    protected boolean onFieldChange(int i2, Object obj, int i3) {
        if (i2 != 0) {
            return false;
        }
        return onChangeViewModel(i3);
    }

    @Override
    protected void executeBindings() {
        long j3;
        String str = null;
        String str2;
        synchronized (this) {
            j3 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DetailsViewModel detailsViewModel = this.viewModel;
        long j2 = j3 & 7;
        if (j2 != 0) {
            // Local id 0; its change sets bit 1 through a(int, Object, int).
            LiveData details = detailsViewModel != null ? detailsViewModel.getDetails() : null;
            updateLiveDataRegistration(0, details);
            DetailsModel model = details != null ? (DetailsModel) details.getValue() : null;
            // A null view model, LiveData or value sets both title and subtitle to null.
            if (model != null) {
                str = model.getTitle();
                str2 = model.getSubtitle();
            } else {
                str2 = null;
            }
        } else {
            str2 = null;
        }
        if (j2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, str2);
        }
    }

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
