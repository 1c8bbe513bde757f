/*
 * Connects an AroundMeViewModel to a distance-picker screen. Two floating action buttons, two
 * image buttons and a seek bar send user input to the view model. A unit LiveData read from the
 * view model picks the seek bar maximum and the min and max labels. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and ask for a rebind; executeBindings later takes a snapshot of
 * those bits, clears them and updates only the views that depend on them. The view model can only
 * be supplied through setViewModel, because setVariable accepts nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorbera.roundshot.global.R;

import app.ui.aroundme.AroundMeViewModel;

/**
 * The inherited nextButton, previousButton, seekBar, dateText and infoText used below come from
 * ControlsBinding; this class adds the root layout and the two image buttons.
 */
public class AroundMeBinding extends ControlsBinding  {

    /**
     * No layouts are included, so mapBindings has no include slots to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an ID but no binding expression to their slot in the bindings array,
     * here 8 and 9, after the tagged slots 0 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_around, 8);
        sViewsWithIds.put(R.id.text_distance, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton decreaseButton;
    @NonNull
    public final ImageButton increaseButton;
    // listeners
    @Nullable
    public AroundMeClickListener clickListenerA;
    @Nullable
    public LocationClickListener clickListenerB;
    @Nullable
    public ResetClickListener clickListenerC;
    @Nullable
    public ConfirmClickListener clickListenerD;
    @Nullable
    public DistanceSeekBarListener seekBarListener;
    // dirty flag: 0x1 data changed, 0x4 view model set, 0x8 everything
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns 10 slots: 0 to 7 found by their binding
     * tags, and 8 and 9 by the IDs in sViewsWithIds.
     */
    public AroundMeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AroundMeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the unit LiveData registered
        // in executeBindings. Slots 3, 6, 4, 8, 9, 7 and 5 go to ControlsBinding in the order its
        // constructor takes them.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[3]
            , (FloatingActionButton) bindings[6]
            , (SeekBar) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
        );
        // Clears the tags that mapBindings used to locate each view; the text views in slots 8 and
        // 9 were found by ID and are not touched.
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.decreaseButton = (ImageButton) bindings[1];
        this.decreaseButton.setTag(null);
        this.increaseButton = (ImageButton) bindings[2];
        this.increaseButton.setTag(null);
        this.seekBar.setTag(null);
        this.dateText.setTag(null);
        this.infoText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * Variable property
     * @param viewModel aroundmeviewmodel
     */
    @Override
    public void setViewModel(@Nullable AroundMeViewModel viewModel) {
        // Bit 4 is inside both masks used by executeBindings, 13 and 12, so a new view model
        // retargets the listeners and re-reads the unit LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        // Notifies observers of this binding under field id 3, then only schedules executeBindings
        // instead of running it here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Reached from onFieldChange for the unit LiveData in slot 0. Returning true tells the data
     * binding runtime a rebind is needed; any other field id leaves the flags alone and returns
     * false.
     */
    public final boolean onChangeData(int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, which includes the starting value -1 and the 8 set by
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 8 alone is inside masks 13 and 12, so the next pass
            // rebuilds the listeners, re-reads the unit and resets every text.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false. Example: the unit LiveData
        // emits, this is called with slot 0 and field id 0, bit 1 is set and true is returned.
        switch (localFieldId) {
            case 0 :
                LiveData<?> Data = (LiveData<?>) object;
                return onChangeData(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving while views are updated
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationClickListener viewModelDecrementDistanceAndroidViewViewCliktagViewTag = null;
        boolean dataObjectEqualStringUNIT_METRIC = false;
        ResetClickListener viewModelConfirmedDistanceAndroidViewViewCliktagViewTag = null;
        int viewModelInt18626 = 0;
        String dataGetValue = null;
        String stringAroundMeMinKmAroundMeMinMiles = null;
        String stringAroundMeMaxKmAroundMeMaxMiles = null;
        LiveData<String> Data = null;
        ConfirmClickListener viewModelIncrementDistanceAndroidViewViewCliktagViewTag = null;
        AroundMeClickListener viewModelResetConfirmedDistanceAndroidViewViewCliktagViewTag = null;
        DistanceSeekBarListener viewModelOnSeekBarChangedAndroidWidgetSeekBarAndroidWidgetSeekBar = null;
        AroundMeViewModel viewModel = this.viewModel;

        // 13 is bits 1, 4 and 8: a new unit value, a new view model or a full invalidate. Example:
        // if only the LiveData changed, dirtyFlags is 1, so this block runs but the mask-12
        // listener block does not, and the current listeners stay attached.
        if ((dirtyFlags & 13) != 0) {

            // Listeners are rebuilt only when the view model changed or everything is dirty. With
            // a null view model the listener locals stay null.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                // read viewModel::confirmDistance
                viewModelConfirmedDistanceAndroidViewViewCliktagViewTag = ((clickListenerC == null) ? (clickListenerC = new ResetClickListener()) : clickListenerC);
                viewModelConfirmedDistanceAndroidViewViewCliktagViewTag.value = viewModel;
                // read viewModel::decrementDistance
                viewModelDecrementDistanceAndroidViewViewCliktagViewTag = ((clickListenerB == null) ? (clickListenerB = new LocationClickListener()) : clickListenerB);
                viewModelDecrementDistanceAndroidViewViewCliktagViewTag.value = viewModel;
                // read viewModel::incrementDistance
                viewModelIncrementDistanceAndroidViewViewCliktagViewTag = ((clickListenerD == null) ? (clickListenerD = new ConfirmClickListener()) : clickListenerD);
                viewModelIncrementDistanceAndroidViewViewCliktagViewTag.value = viewModel;
                // read viewModel::resetConfirmedDistance
                viewModelResetConfirmedDistanceAndroidViewViewCliktagViewTag = ((clickListenerA == null) ? (clickListenerA = new AroundMeClickListener()) : clickListenerA);
                viewModelResetConfirmedDistanceAndroidViewViewCliktagViewTag.value = viewModel;
                // read viewModel::onSeekBarChanged
                viewModelOnSeekBarChangedAndroidWidgetSeekBarAndroidWidgetSeekBar = ((seekBarListener == null) ? (seekBarListener = new DistanceSeekBarListener()) : seekBarListener);
                viewModelOnSeekBarChangedAndroidWidgetSeekBarAndroidWidgetSeekBar.value = viewModel;
            }
            // A null view model leaves Data null, and registering null in slot 0 drops any
            // LiveData observed before. This registration runs on every pass through the block, so
            // slot 0 follows the LiveData of the current view model.
            if (viewModel != null) {
                // read viewModel.data
                Data = viewModel.getUnit();
            }

            updateLiveDataRegistration(0, Data);
            // With no LiveData or no value yet, dataGetValue stays null and the metric test is
            // false. The seek bar then gets a maximum of 186 and the miles texts.
            if (Data != null) {
                // read viewModel.data.getValue()
                dataGetValue = Data.getValue();
            }


            // read viewModel.data.getValue() == UNIT_METRIC
            dataObjectEqualStringUNIT_METRIC = (dataGetValue) == ("UNIT_METRIC");
            if((dirtyFlags & 13) != 0) {
                if(dataObjectEqualStringUNIT_METRIC) {
                        dirtyFlags |= 32;
                        dirtyFlags |= 128;
                        dirtyFlags |= 512;
                }
                else {
                        dirtyFlags |= 16;
                        dirtyFlags |= 64;
                        dirtyFlags |= 256;
                }
            }
            // read viewModel.data.getValue() == UNIT_METRIC ? 300 : 186
            viewModelInt18626 = ((dataObjectEqualStringUNIT_METRIC) ? (300) : (186));
            // read viewModel.data.getValue() == UNIT_METRIC ? @string/around_me_min_km : @string/around_me_min_miles
            stringAroundMeMinKmAroundMeMinMiles = ((dataObjectEqualStringUNIT_METRIC) ? (infoText.getResources().getString(R.string.around_me_min_km)) : (infoText.getResources().getString(R.string.around_me_min_miles)));
            // read viewModel.data.getValue() == UNIT_METRIC ? @string/around_me_max_km : @string/around_me_max_miles
            stringAroundMeMaxKmAroundMeMaxMiles = ((dataObjectEqualStringUNIT_METRIC) ? (dateText.getResources().getString(R.string.around_me_max_km)) : (dateText.getResources().getString(R.string.around_me_max_miles)));
        }
        // Listeners are set even when null, so clearing the view model detaches the old ones.
        // nextButton calls incrementDistance, previousButton decrementDistance, decreaseButton
        // confirmDistance and increaseButton resetConfirmedDistance, through the listener classes
        // below.
        if ((dirtyFlags & 12) != 0) {
            this.nextButton.setOnClickListener(viewModelIncrementDistanceAndroidViewViewCliktagViewTag);
            this.previousButton.setOnClickListener(viewModelDecrementDistanceAndroidViewViewCliktagViewTag);
            this.decreaseButton.setOnClickListener(viewModelConfirmedDistanceAndroidViewViewCliktagViewTag);
            this.increaseButton.setOnClickListener(viewModelResetConfirmedDistanceAndroidViewViewCliktagViewTag);
            // Only the progress-changed callback is passed; the start-tracking, stop-tracking and
            // inverse-binding arguments are null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, viewModelOnSeekBarChangedAndroidWidgetSeekBarAndroidWidgetSeekBar, null);
        }
        if ((dirtyFlags & 13) != 0) {
            // The maximum is 300 when the unit is metric and 186 otherwise. dateText shows the max
            // string and infoText the min string for that unit.
            this.seekBar.setMax(viewModelInt18626);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, stringAroundMeMaxKmAroundMeMaxMiles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, stringAroundMeMinKmAroundMeMinMiles);
        }
    }

    // Listener Stub Implementations
    public static class ResetClickListener implements View.OnClickListener{
        /**
         * executeBindings sets value just before this listener is attached to decreaseButton; a
         * click passes the view to confirmDistance.
         */
        public AroundMeViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.confirmDistance(arg0);
        }
    }
    public static class DistanceSeekBarListener implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        /**
         * Passes the seek bar and its new progress to onDistanceChanged. The from-user flag in
         * arg2 is not passed on, so progress set from code is reported the same way as a drag.
         */
        public AroundMeViewModel value;
        @Override
        public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
            this.value.onDistanceChanged(arg0, arg1);
        }
    }
    public static class ConfirmClickListener implements View.OnClickListener{
        /**
         * Attached to nextButton; clicks go to incrementDistance.
         */
        public AroundMeViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.incrementDistance(arg0);
        }
    }
    public static class AroundMeClickListener implements View.OnClickListener{
        /**
         * Attached to increaseButton; clicks go to resetConfirmedDistance.
         */
        public AroundMeViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.resetConfirmedDistance(arg0);
        }
    }
    public static class LocationClickListener implements View.OnClickListener{
        /**
         * Attached to previousButton; clicks go to decrementDistance.
         */
        public AroundMeViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.decrementDistance(arg0);
        }
    }

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells generic callers nothing was applied; the view model is set only
        // through setViewModel.
        return false;
    }
}
