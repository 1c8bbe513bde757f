/*
 * Binds a LegalViewModel to the legal screen. setViewModel or invalidateAll set flags, and
 * executeBindings then attaches a reusable click listener to the privacy container and syncs the
 * report switch with the model's consent value. The switch's change listener is a
 * CheckedChangeListener built with this binding, which implements its Host interface, and with the
 * id 1. That listener is attached only on a full invalidate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.legal.LegalViewModel;
import app.ui.listeners.CheckedChangeListener;

import com.lorbera.roundshot.global.R;

public class LegalInfoBindingImpl extends LegalInfoBinding
    implements CheckedChangeListener.Host {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 17 are views that only have ids. Slots 0 to 2 are the root, constraintLayout
        // and reportSwitch, which are cast in the constructor.
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.text_legal, 4);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.textView3, 5);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.textView4, 6);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.imageView2, 7);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.view2, 8);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.report_image_container, 9);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.textView5, 10);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.textView6, 11);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.view3, 12);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.copyright_container, 13);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.textView7, 14);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.textView8, 15);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.view4, 16);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.textView9, 17);
    }
    // views
    public final ConstraintLayout mboundView0;
    public LegalClickListener mViewModelLegalClickListener;
    public final CompoundButton.OnCheckedChangeListener mCallback1;

    public LegalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 slots cover indexes 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LegalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields. Consent is read as a plain value, so a change to it shows
        // only after setViewModel or invalidateAll().
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            );
        this.constraintLayout.setTag("");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reportSwitch.setTag(null);
        setRootTag(root);
        // Created after the views are assigned and before invalidateAll, because the first pass
        // attaches it to the switch.
        mCallback1 = new CheckedChangeListener(this, 1);
        invalidateAll();
    }
    /**
     * Sets only the invalidate-all bit, which both masks in executeBindings() include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(LegalViewModel ViewModel) {
        // The model is stored before the flag is set, so the scheduled pass reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelConsentGiven = false;
        LegalViewModel viewModel = mViewModel;
        LegalClickListener viewModelLegalClickListener = null;

        // 0x3 means a model change or invalidate-all. With a null model the listener stays null
        // and consent stays false, so the container loses its click listener and the switch is
        // turned off.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelLegalClickListener = ((mViewModelLegalClickListener == null) ? (mViewModelLegalClickListener = new LegalClickListener()) : mViewModelLegalClickListener);
                    viewModelLegalClickListener.value = viewModel;


                    viewModelConsentGiven = viewModel.getConsentGiven();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.constraintLayout.setOnClickListener(viewModelLegalClickListener);
            // The switch is written only when its state differs, so it is never set to the value
            // it already shows.
            if (this.reportSwitch.isChecked() != viewModelConsentGiven) {
                this.reportSwitch.setChecked(viewModelConsentGiven);
            }
        }
        // Only invalidate-all sets 0x2, and setViewModel sets 0x1 alone. The final checked
        // listener is therefore attached on the first pass after construction and kept.
        if ((dirtyFlags & 0x2L) != 0) {

            this.reportSwitch.setOnCheckedChangeListener(this.mCallback1);
        }
    }
    // Listener Stub Implementations
    public static class LegalClickListener implements View.OnClickListener  {
        /**
         * executeBindings() only attaches this listener after giving it a non-null model.
         */
        public LegalViewModel value;
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onPrivacyPolicyClick of the model stored during the
            // last pass.
            this.value.onPrivacyPolicyClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
