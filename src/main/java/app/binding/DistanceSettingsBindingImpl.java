/*
 * Connects a GeneralViewModel to the distance settings screen. setViewModel and the two observed
 * LiveData sources set bits in mDirtyFlags, and the next executeBindings pass uses them. That pass
 * reads the delay and speed values into the two value text views and wires the seek bar and click
 * listeners that call back into the model. The three listener holders are created once and reused;
 * each pass only swaps the model they point to. LiveData slots are re-registered whenever their
 * bits are set, so replacing the model moves observation to the new model's sources.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.settings.general.GeneralViewModel;

import com.lorbera.roundshot.global.R;

/**
 * Binds GeneralViewModel to the distance settings views. Changes are tracked as bits in
 * mDirtyFlags, listed in the mapping at the end, and applied in executeBindings().
 */
public class DistanceSettingsBindingImpl extends DistanceSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no includes.
        sIncludes = null;

        // Maps ids to slots 6 to 18. Slots 0 to 5 hold the root and the five views with
        // expressions, which are cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_general, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.radio_toggle_distance, 8);
        sViewsWithIds.put(R.id.radio_metric, 9);
        sViewsWithIds.put(R.id.radio_imperial, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.textView5, 12);
        sViewsWithIds.put(R.id.constraintLayout, 13);
        sViewsWithIds.put(R.id.view4, 14);
        sViewsWithIds.put(R.id.textView6, 15);
        sViewsWithIds.put(R.id.autopan_delay_container, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.guideline, 18);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Each holder is created on the first pass that has a non-null model and kept afterwards, so
     * setting a new model reuses the same listener objects.
     */
    public DistanceClickListener mViewModelDistanceClickListener;
    public MetricProgressListener mViewModelSeekbarsMetricOnSeekBarChangeListener;
    public ImperialProgressListener mViewModelSeekbarsImperialOnSeekBarChangeListener;

    public DistanceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the highest slot, 18, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DistanceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 for the delay-events LiveData and slot 1 for the speed-events
        // LiveData, matching the cases in onFieldChange(int, Object, int).
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            );
        // The tags that mapBindings used to locate these views are cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekSpeed.setTag(null);
        this.seekDelay.setTag(null);
        this.textSpeedValue.setTag(null);
        this.textDelayValue.setTag(null);
        this.textViewDelay.setTag(null);
        setRootTag(root);
        // This must run last, after every view field is set. It replaces the all-ones starting
        // flags with 0x8, which every mask in executeBindings() includes, so the first pass refreshes
        // everything.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any earlier bits. This is harmless because 0x8
                // alone already selects every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any change is waiting for executeBindings().
     */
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
    public void setViewModel(GeneralViewModel ViewModel) {
        // The field is written before the flag and the rebind request, so the scheduled pass reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers slot 0 with getDelayEvents() and slot 1 with getSpeedEvents().
        // Each case therefore dirties only the text that shows that source's value.
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData viewModelImperialField = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelImperial(fieldId);
            case 1 :
                androidx.lifecycle.MutableLiveData viewModelMetricField = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelMetric(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelImperial(int fieldId) {
        // A LiveData observer reports fieldId 0. The new value itself is read from the LiveData in
        // executeBindings, not from this call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMetric(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Bits set while this pass runs then
        // cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMetricToString = null;
        java.lang.String viewModelImperialToString = null;
        GeneralViewModel viewModel = mViewModel;
        LiveData viewModelImperial = null;
        LiveData viewModelMetric = null;
        java.lang.Integer viewModelMetricGetValue = null;
        java.lang.Integer viewModelImperialGetValue = null;
        DistanceClickListener viewModelDistanceClickListener = null;
        MetricProgressListener viewModelSeekbarsMetricOnSeekBarChangeListener = null;
        ImperialProgressListener viewModelSeekbarsImperialOnSeekBarChangeListener = null;

        // Example: only the speed LiveData changes, so dirtyFlags is 0x2. The 0xe blocks run, the
        // 0xd and 0xc blocks do not, and only textSpeedValue is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            // Listeners depend only on the model, so a change in a LiveData value alone skips this
            // step. With a null model the listeners stay null, and the 0xc block below detaches
            // the old ones by passing null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {

                    viewModelDistanceClickListener = ((mViewModelDistanceClickListener == null) ? (mViewModelDistanceClickListener = new DistanceClickListener()) : mViewModelDistanceClickListener);
                    viewModelDistanceClickListener.value = viewModel;

                    viewModelSeekbarsMetricOnSeekBarChangeListener = ((mViewModelSeekbarsMetricOnSeekBarChangeListener == null) ? (mViewModelSeekbarsMetricOnSeekBarChangeListener = new MetricProgressListener()) : mViewModelSeekbarsMetricOnSeekBarChangeListener);
                    viewModelSeekbarsMetricOnSeekBarChangeListener.value = viewModel;
                    viewModelSeekbarsImperialOnSeekBarChangeListener = ((mViewModelSeekbarsImperialOnSeekBarChangeListener == null) ? (mViewModelSeekbarsImperialOnSeekBarChangeListener = new ImperialProgressListener()) : mViewModelSeekbarsImperialOnSeekBarChangeListener);
                    viewModelSeekbarsImperialOnSeekBarChangeListener.value = viewModel;
            }
            // 0xd is delay, model or invalidate-all. A new model needs its delay source
            // re-registered even when no value has changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelImperial = viewModel.getDelayEvents();
                    }
                    // Passing null unregisters slot 0, so a null model stops the observation of
                    // the previous model's source.
                    updateLiveDataRegistration(0, viewModelImperial);


                    if (viewModelImperial != null) {
                        // The cast expects an Integer and throws ClassCastException for any other
                        // type. An unset LiveData yields null, which leaves the string null for
                        // setText.
                        viewModelImperialGetValue = (java.lang.Integer) viewModelImperial.getValue();
                    }


                    if (viewModelImperialGetValue != null) {
                        viewModelImperialToString = viewModelImperialGetValue.toString();
                    }
            }
            // The same steps apply to the speed source in slot 1, selected by model, speed or
            // invalidate-all.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelMetric = viewModel.getSpeedEvents();
                    }
                    updateLiveDataRegistration(1, viewModelMetric);


                    if (viewModelMetric != null) {
                        viewModelMetricGetValue = (java.lang.Integer) viewModelMetric.getValue();
                    }


                    if (viewModelMetricGetValue != null) {
                        viewModelMetricToString = viewModelMetricGetValue.toString();
                    }
            }
        }
        // This block runs on a model change or invalidate-all. Each seek bar gets only a progress
        // callback, with the start and stop callbacks passed as null.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekSpeed, null, null, viewModelSeekbarsMetricOnSeekBarChangeListener, null);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekDelay, null, null, viewModelSeekbarsImperialOnSeekBarChangeListener, null);
            this.textViewDelay.setOnClickListener(viewModelDistanceClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The speed-events value is written into textSpeedValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSpeedValue, viewModelMetricToString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The delay-events value is written into textDelayValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDelayValue, viewModelImperialToString);
        }
    }
    // Listener Stub Implementations
    public static class ImperialProgressListener implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
        /**
         * executeBindings() only attaches this listener after giving it a non-null model.
         */
        public GeneralViewModel value;

        /**
         * Every progress change is forwarded to setDelay with the seek bar and progress. fromUser
         * is not passed on, so changes made in code are reported too.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            value.setDelay(seekBar, progress);
        }
    }

    public static class MetricProgressListener implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
        /**
         * executeBindings() only attaches this listener after giving it a non-null model.
         */
        public GeneralViewModel value;

        /**
         * Every progress change of seekSpeed is forwarded to setSpeed in the same way, whether or
         * not the user made it.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            value.setSpeed(seekBar, progress);
        }
    }

    public static class DistanceClickListener implements View.OnClickListener {
        /**
         * executeBindings() only attaches this listener after giving it a non-null model.
         */
        public GeneralViewModel value;

        /**
         * Clicks on textViewDelay call onResetClicked on the model stored during the last pass.
         */
        @Override
        public void onClick(View view) {
            value.onResetClicked(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getDelayEvents()
        flag 1 (0x2L): viewModel.getSpeedEvents()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
