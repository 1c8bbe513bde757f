/*
 * Fills a details layout's title and subtitle from the DetailsModel held in the view model's
 * details LiveData. Bit 1 marks a change of that LiveData, bit 2 a new view model and bit 4 a full
 * rebind. setViewModel, onFieldChange(int, Object, int) and invalidateAll() only set bits and
 * request a rebind; executeBindings() reads the LiveData and writes both texts. The WebView is
 * found by id and is not written here.
 */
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

public class DetailsWebBinding extends DetailsWebBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts) null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the WebView is found by id, in slot 3; slots 0 to 2 are the root, the subtitle and
        // the title from the binding tags.
        sparseIntArray.put(R.id.webview, 3);
    }

    public DetailsWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as registered above
    private DetailsWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 1 reserves the single observed field, id 0, which is used for the
        // details LiveData.
        super(bindingComponent, view, 1, (TextView) bindings[2], (TextView) bindings[1], (WebView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.subtitle.setTag(null);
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

    public final boolean onChangeViewModel(int fieldId) {
        // Only fieldId 0 counts; other ids leave the bits alone and return false.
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
            // 4 alone is enough, because the mask 7 in executeBindings() includes it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel(fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title = null;
        String subtitle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DetailsViewModel detailsViewModel = this.viewModel;
        // 7 covers all three bits, so any change re-reads the LiveData and rewrites both texts,
        // even when only one of them differs.
        long detailsFlags = dirtyFlags & 7;
        if (detailsFlags != 0) {
            // Local id 0; its change sets bit 1 through onFieldChange(int, Object, int).
            LiveData details = detailsViewModel != null ? detailsViewModel.getDetails() : null;
            updateLiveDataRegistration(0, details);
            // A missing model, LiveData or value leaves title and subtitle null, which clears both
            // texts. Example: setViewModel(null) sets bit 2, drops the id 0 registration and
            // blanks both views.
            DetailsModel model = details != null ? (DetailsModel) details.getValue() : null;
            if (model != null) {
                title = model.getTitle();
                subtitle = model.getSubtitle();
            } else {
                subtitle = null;
            }
        } else {
            subtitle = null;
        }
        if (detailsFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
    }

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
