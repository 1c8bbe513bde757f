/*
 * Binds an ArchiveViewModel to the timeline layout: the model's time-label LiveData is shown in
 * statusText, and a click on the action button goes to onApplyClick. Three dirty bits drive each
 * pass: 0x1 when the observed label changes, 0x2 when setViewModel runs and 0x4 for a full
 * invalidation. executeBindings() takes and clears them under the lock and re-registers the
 * LiveData as local field 0. It then refreshes the text on any bit, but the click listener only on
 * 0x2 or 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.archive.ArchiveViewModel;

public class TimelineBindingImpl extends TimelineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id only. Slots 0 to 2 belong to the tagged root, the action
        // button and the status text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.text_archive, 3);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.guideline2, 4);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.view_pager, 5);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.month_name, 6);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.hourSeekBar, 7);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.imageView, 8);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.imageView6, 9);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.tv_year, 10);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.tv_month, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton actionButton;
    // variables
    @Nullable
    public TimelineClickListener clickListener;

    /**
     * -1 marks every flag dirty until invalidateAll() in the constructor narrows it to 0x4.
     */
    public long dirtyFlags = -1L;
    public TimelineBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11; tv_month at 11 is the highest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 reserves one observed slot, local field 0, for the time-label LiveData.
        super(bindingComponent, root, 1
            , (Guideline) bindings[4]
            , (SeekBar) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (ViewPager) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (ImageButton) bindings[1];
        this.actionButton.setTag(null);
        // Clears the marker tags that mapBindings used to find each bound view.
        this.statusText.setTag(null);

        // Stores this binding on the root view so that it can be found from that view.
        setRootTag(root);
        invalidateAll();

    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment: any pending flags are replaced by 0x4, which every mask
                // in executeBindings() includes.
                dirtyFlags = 0x4L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable ArchiveViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The OR preserves any pending 0x1 or 0x4. On its own, 0x2 passes both the 0x7 and the
            // 0x6 masks, so both the text and the listener are refreshed.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the time label, is observed; any other id leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData viewModelTimeLabel = (androidx.lifecycle.MutableLiveData) object;
                return onViewModelChanged(fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        // LiveData updates arrive with fieldId 0. Returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1 alone. For example, flags 0x0 become 0x1, which passes the 0x7
                    // masks but not 0x6, so only the text is redone.
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a flag raised during the pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTimeLabel = null;
        ArchiveViewModel viewModel = this.viewModel;
        TimelineClickListener viewModelAndroidViewViewOnClickListener = null;
        LiveData<java.lang.String> viewModelTimeLabel1 = null;

        // Any bit triggers this block. With a new model the registration moves to that model's
        // LiveData; with a null model or a null LiveData, passing null drops the old observation.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTimeLabel()
                    viewModelTimeLabel1 = viewModel.getTimeLabel();
                }
                updateLiveDataRegistration(0, viewModelTimeLabel1);

                // A null LiveData or a null value leaves the label null, and that null is still
                // written to statusText below.
                if (viewModelTimeLabel1 != null) {
                    // read viewModel.getTimeLabel().getValue()
                    viewModelTimeLabel = viewModelTimeLabel1.getValue();
                }
        }
        // 0x1 is excluded here, so a label change on its own never touches the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model, the listener local stays null and the button's click handler is
            // removed.
            if (viewModel != null) {
                // A single listener instance is kept and pointed at each new model.
                if (clickListener == null) {
                    clickListener = new TimelineClickListener();
                }
                clickListener.value = viewModel;
                viewModelAndroidViewViewOnClickListener = clickListener;
            }
            this.actionButton.setOnClickListener(viewModelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelTimeLabel);
        }
    }
    /**
     * onClick dereferences value without a check. executeBindings() attaches it only after assigning a non-null
     * model.
     */
    public static class TimelineClickListener implements android.view.View.OnClickListener{
        /**
         * Overwritten by each pass that has 0x2 or 0x4 and a model; until that pass runs, a click
         * reaches the previous model.
         */
        public ArchiveViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onApplyClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.timeLabel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial bind
    flag mapping end*/

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
