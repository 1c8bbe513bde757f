/*
 * Drives a camera comparison screen from a CompareViewModel. One LiveData sets the visibility of
 * the controls and the progress bar, four more set the texts of four TextViews, and two buttons
 * pass clicks to the model. setModel and LiveData observers reaching onFieldChange(int, Object,
 * int) only OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings()
 * then snapshots and clears the bits, re-reads and re-registers only the LiveData whose bits are
 * set, and writes only the views those bits cover.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.camera.ActualNumberPicker;
import com.lorbera.roundshot.ui.camera.TouchCameraView;
import app.compare.CompareViewModel;
import app.ui.listeners.ClickListener;

public class CameraLayoutBindingImpl extends CameraLayoutBinding implements ClickListener.Receiver {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 1, 2, 4, 8 and 16 follow the progressVisible, rightTime, rightDate, leftTime and
     * leftDate LiveData, 32 marks a new model and 64 a full rebind. Outside the constructor it is
     * only touched inside synchronized (this).
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Both callbacks are created once in the constructor and are installed in executeBindings()
     * only on a full rebind.
     */
    public final View.OnClickListener mClickCallback2;
    public final View.OnClickListener mClickCallback1;

    static {
        sViewsWithIds.put(R.id.camera_right, 12);
        sViewsWithIds.put(R.id.compare_layout, 13);
        sViewsWithIds.put(R.id.camera_left, 14);
        sViewsWithIds.put(R.id.camera_shadow, 15);
        sViewsWithIds.put(R.id.center, 16);
        sViewsWithIds.put(R.id.center_guild, 17);
        sViewsWithIds.put(R.id.progressBarLeft, 18);
        sViewsWithIds.put(R.id.progressBarRight, 19);
    }

    public CameraLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 20 is the size of the bindings array. Slots 12 to 19 are filled by id lookup through
        // sViewsWithIds; the rest are the root and the tagged views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as registered above
    private CameraLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 equals the number of local ids, 0 to 4, dispatched in onFieldChange(int, Object, int).
        super(bindingComponent, view, 5, (ImageButton) bindings[9], (ImageButton) bindings[10], (ImageView) bindings[1], (TouchCameraView) bindings[14], (TouchCameraView) bindings[12], (View) bindings[15], (Guideline) bindings[16], (Guideline) bindings[17], (ConstraintLayout) bindings[13], (TextView) bindings[4], (TextView) bindings[7], (ProgressBar) bindings[11], (ProgressBar) bindings[18], (ProgressBar) bindings[19], (View) bindings[2], (TextView) bindings[5], (TextView) bindings[8], (ActualNumberPicker) bindings[6], (ActualNumberPicker) bindings[3]);
        // invalidateAll() overwrites this right away and leaves only the full-rebind bit 64.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate each bound view.
        this.buttonHome.setTag(null);
        this.buttonFavorite.setTag(null);
        this.cameraImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        this.shadow.setTag(null);
        this.infoText.setTag(null);
        this.windText.setTag(null);
        this.hourPicker.setTag(null);
        this.minutePicker.setTag(null);
        setRootTag(view);
        // The ids 1 and 2 are the sourceId cases of onCallbackClick(int, View): 1 sits on
        // buttonHome and calls emitLeftNavigation, 2 sits on buttonFavorite and calls
        // emitRightNavigation.
        this.mClickCallback2 = new ClickListener(this, 2);
        this.mClickCallback1 = new ClickListener(this, 1);
        // Schedules the first pass with bit 64, which binds the listeners, the visibilities and
        // all four texts.
        invalidateAll();
    }

    @Override
    public void setModel(CompareViewModel compareViewModel) {
        // The field is written outside the lock, but executeBindings() copies it into a local
        // once, so one pass uses one model throughout.
        this.model = compareViewModel;
        synchronized (this) {
            // Bit 32 is in every section mask of executeBindings() except the one for 64. A new model therefore
            // re-reads and re-registers all five LiveData.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Bit 4 selects the mask 100 sections, which re-read getRightDate() and rewrite subtitleText.
     */
    public final boolean onChangeModelRightDate(int fieldId) {
        // Only fieldId 0 counts. Any other id returns false, and a false result from
        // onFieldChange(int, Object, int) asks for no rebind. The same rule holds in the four
        // handlers below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * True while any bit is pending, including bits set after the last snapshot in executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Resets the flags to bit 64 alone. Every mask in executeBindings() includes 64, so the next pass redoes all
     * views and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Bit 2: the mask 98 sections re-read getRightTime() and rewrite windText.
     */
    public final boolean onChangeModelRightTime(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 8: the mask 104 sections re-read getLeftTime() and rewrite infoText.
     */
    public final boolean onChangeModelLeftTime(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16: the mask 112 sections re-read getLeftDate() and rewrite titleText.
     */
    public final boolean onChangeModelLeftDate(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 1: the mask 97 sections re-read getProgressVisible() and reapply every visibility.
     */
    public final boolean onChangeModelProgressVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * localFieldId is the id given when registering in executeBindings(): 0 status, 1 wind text,
     * 2 subtitle, 3 info text, 4 title. Unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeModelProgressVisible(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeModelRightTime(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeModelRightDate(fieldId);
        }
        if (localFieldId == 3) {
            return onChangeModelLeftTime(fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeModelLeftDate(fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits together under the lock means a change that arrives during
        // this pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CompareViewModel compareViewModel = this.model;
        int controlsVisibility = View.VISIBLE;
        int progressVisibility;
        String leftDate;
        String leftTime;
        String rightDate;
        String rightTime;
        // 127 covers bits 1 to 64, so this block runs whenever any known bit is set.
        if ((dirtyFlags & 127) != 0) {
            // 97 is 1, 32 and 64, so the status LiveData is read on its own change, on a new model
            // or on a full rebind.
            long statusFlags = dirtyFlags & 97;
            if (statusFlags != 0) {
                // With no model, the registration for id 0 is dropped and the status counts as
                // false.
                LiveData liveData = compareViewModel != null ? compareViewModel.getProgressVisible() : null;
                // Local id 0; a change of this LiveData comes back through onFieldChange(int, Object, int) and
                // sets bit 1.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a missing LiveData or a null value into false. Example: with a
                // null model, ready is false, so the controls are GONE and the progress bar is
                // VISIBLE.
                boolean ready = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (statusFlags != 0) {
                    if (ready) {
                        dirtyFlags = dirtyFlags | 256L | 1024L;
                    } else {
                        dirtyFlags = dirtyFlags | 128L | 512L;
                    }
                }
                // Controls are shown and the progress bar hidden once the status is true; false gives
                // the reverse.
                progressVisibility = View.GONE;
                controlsVisibility = ready ? View.VISIBLE : View.GONE;
                if (!ready) {
                    progressVisibility = View.VISIBLE;
                }
            } else {
                // This value only meets definite assignment. The visibilities are applied under
                // the same mask 97, so it never reaches a view.
                progressVisibility = View.VISIBLE;
            }
            // Example: only rightTime changed, so dirtyFlags is 2. 2 & 97 is 0 and the status
            // block is skipped, 2 & 98 is 2 so getRightTime() is read again, and 100, 104 and 112
            // give 0; at the end only windText is written.
            if ((dirtyFlags & 98) != 0) {
                LiveData liveData = compareViewModel != null ? compareViewModel.getRightTime() : null;
                updateLiveDataRegistration(1, liveData);
                rightTime = liveData != null ? (String) liveData.getValue() : null;
            } else {
                rightTime = null;
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData liveData = compareViewModel != null ? compareViewModel.getRightDate() : null;
                updateLiveDataRegistration(2, liveData);
                rightDate = liveData != null ? (String) liveData.getValue() : null;
            } else {
                rightDate = null;
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData liveData = compareViewModel != null ? compareViewModel.getLeftTime() : null;
                updateLiveDataRegistration(3, liveData);
                leftTime = liveData != null ? (String) liveData.getValue() : null;
            } else {
                leftTime = null;
            }
            if ((dirtyFlags & 112) != 0) {
                LiveData liveData = compareViewModel != null ? compareViewModel.getLeftDate() : null;
                updateLiveDataRegistration(4, liveData);
                leftDate = liveData != null ? (String) liveData.getValue() : null;
            } else {
                leftDate = null;
            }
        } else {
            // No bit of 127 is set, so none of the later sections runs and these values are never
            // used.
            progressVisibility = View.VISIBLE;
            leftDate = null;
            leftTime = null;
            rightTime = null;
            rightDate = null;
        }
        // Listeners only need setting on a full rebind. The callbacks read this.model when
        // clicked, so a new model takes effect without reinstalling them.
        if ((dirtyFlags & 64) != 0) {
            this.buttonHome.setOnClickListener(this.mClickCallback1);
            this.buttonFavorite.setOnClickListener(this.mClickCallback2);
        }
        // subtitleText and windText are not in this list, so their visibility stays as the layout
        // left it.
        if ((dirtyFlags & 97) != 0) {
            this.buttonHome.setVisibility(controlsVisibility);
            this.buttonFavorite.setVisibility(controlsVisibility);
            this.cameraImage.setVisibility(controlsVisibility);
            this.titleText.setVisibility(controlsVisibility);
            this.progress.setVisibility(progressVisibility);
            this.shadow.setVisibility(controlsVisibility);
            this.infoText.setVisibility(controlsVisibility);
            this.hourPicker.setVisibility(controlsVisibility);
            this.minutePicker.setVisibility(controlsVisibility);
        }
        if ((dirtyFlags & 112) != 0) {
            // Each text is written only under its own bit mask. A null value from a missing model
            // or LiveData clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, leftDate);
        }
        if ((dirtyFlags & 100) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, rightDate);
        }
        if ((dirtyFlags & 104) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, leftTime);
        }
        if ((dirtyFlags & 98) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windText, rightTime);
        }
    }

    /**
     * Reads this.model at click time: source 1 calls emitLeftNavigation and source 2 calls
     * emitRightNavigation. With no model, or with any other id, the click does nothing.
     */
    public final void onCallbackClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                CompareViewModel compareViewModel = this.model;
                if (compareViewModel != null) {
                    compareViewModel.emitRightNavigation();
                }
            }
        } else {
            CompareViewModel compareViewModel = this.model;
            if (compareViewModel != null) {
                compareViewModel.emitLeftNavigation();
            }
        }
    }

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
