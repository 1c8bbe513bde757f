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

/**
 * Binds a CompareViewModel to the camera compare screen. Dirty bits: 1 status, 2 wind text, 4
 * subtitle, 8 info text, 16 title, 32 model replaced, 64 full rebind.
 */
public class CameraBinding2 extends CameraLayoutBinding implements ClickListener.Receiver {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mClickCallback2;
    public final View.OnClickListener mClickCallback1;

    static {
        // Indices 12 to 19 come after the bound views at 0 to 11. The constructor reads them by
        // these indices.
        sViewsWithIds.put(R.id.camera_right, 12);
        sViewsWithIds.put(R.id.compare_layout, 13);
        sViewsWithIds.put(R.id.camera_left, 14);
        sViewsWithIds.put(R.id.camera_shadow, 15);
        sViewsWithIds.put(R.id.center, 16);
        sViewsWithIds.put(R.id.center_guild, 17);
        sViewsWithIds.put(R.id.progressBarLeft, 18);
        sViewsWithIds.put(R.id.progressBarRight, 19);
    }

    public CameraBinding2(androidx.databinding.DataBindingComponent eVar, View view) {
        // The array has 20 entries, one more than the highest index the constructor reads (19).
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 20, sIncludes, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as registered above
    private CameraBinding2(androidx.databinding.DataBindingComponent eVar, View view, Object[] obj) {
        // The 5 equals the number of local ids, 0 to 4, dispatched in a(int, Object, int).
        super(eVar, view, 5, (ImageButton) obj[9], (ImageButton) obj[10], (ImageView) obj[1], (TouchCameraView) obj[14], (TouchCameraView) obj[12], (View) obj[15], (Guideline) obj[16], (Guideline) obj[17], (ConstraintLayout) obj[13], (TextView) obj[4], (TextView) obj[7], (ProgressBar) obj[11], (ProgressBar) obj[18], (ProgressBar) obj[19], (View) obj[2], (TextView) obj[5], (TextView) obj[8], (ActualNumberPicker) obj[6], (ActualNumberPicker) obj[3]);
        // e() overwrites this right away and leaves only the full-rebind bit 64.
        this.mDirtyFlags = -1L;
        this.buttonHome.setTag(null);
        this.buttonFavorite.setTag(null);
        this.cameraImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) obj[0];
        this.rootLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        this.progress.setTag(null);
        this.shadow.setTag(null);
        this.infoText.setTag(null);
        this.windText.setTag(null);
        this.hourPicker.setTag(null);
        this.minutePicker.setTag(null);
        // The root view keeps this binding under the dataBinding tag key.
        setRootTag(view);
        // The ids 1 and 2 come back in onCallbackClick to tell the home button from the favorite
        // button.
        this.mClickCallback2 = new ClickListener(this, 2);
        this.mClickCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setModel(CompareViewModel compareViewModel) {
        this.model = compareViewModel;
        synchronized (this) {
            // Bit 32 is in every section mask of a() except the one for 64. A new model therefore
            // re-reads and re-registers all five LiveData.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Local id 2 is the subtitle LiveData; its change sets bit 4.
     */
    public final boolean onChangeViewModelLoading(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * True while any bit is pending, including bits set after the last snapshot in a().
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
     * Resets the flags to bit 64 alone. Every mask in a() includes 64, so the next pass redoes all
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
     * Local id 1 is the wind-text LiveData; its change sets bit 2.
     */
    public final boolean onChangeViewModelName(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local id 3 is the info-text LiveData; its change sets bit 8.
     */
    public final boolean onChangeViewModelSubtitle(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local id 4 is the title LiveData; its change sets bit 16.
     */
    public final boolean onChangeViewModelPhoto(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local id 0 is the status LiveData. Any field id other than 0 returns false and leaves the
     * flags as they are.
     */
    public final boolean onChangeViewModelStatus(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * i2 is the local id given when registering in a(): 0 status, 1 wind text, 2 subtitle, 3 info
     * text, 4 title. Unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int i2, Object obj, int i3) {
        if (i2 == 0) {
            return onChangeViewModelStatus(i3);
        }
        if (i2 == 1) {
            return onChangeViewModelName(i3);
        }
        if (i2 == 2) {
            return onChangeViewModelLoading(i3);
        }
        if (i2 == 3) {
            return onChangeViewModelSubtitle(i3);
        }
        if (i2 != 4) {
            return false;
        }
        return onChangeViewModelPhoto(i3);
    }

    @Override
    protected void executeBindings() {
        long j2;
        // The flags are snapshotted and cleared under the lock, so bits set while the views are
        // updated survive for the next pass.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CompareViewModel compareViewModel = this.model;
        int i4 = 0;
        int i2;
        String str;
        String str2;
        String str3;
        String str4;
        // 127 covers bits 1 to 64. Each mask below is 96 (model or full rebind) plus one property
        // bit, e.g. 97 = 64 + 32 + 1 for status.
        if ((j2 & 127) != 0) {
            long j3 = j2 & 97;
            if (j3 != 0) {
                LiveData liveData = compareViewModel != null ? compareViewModel.getProgressVisible() : null;
                // Local id 0; a change of this LiveData comes back through a(int, Object, int) and
                // sets bit 1.
                updateLiveDataRegistration(0, liveData);
                boolean ready = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (j3 != 0) {
                    if (ready) {
                        j2 = j2 | 256L | 1024L;
                    } else {
                        j2 = j2 | 128L | 512L;
                    }
                }
                // Controls are shown and the progress bar hidden once the status is true
                i2 = 8;
                // 0 and 8 are View.VISIBLE and View.GONE. A true status gives i4 = 0 and i2 = 8;
                // false gives the reverse.
                i4 = ready ? 0 : 8;
                if (!ready) {
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
            if ((j2 & 98) != 0) {
                LiveData liveData = compareViewModel != null ? compareViewModel.getRightTime() : null;
                updateLiveDataRegistration(1, liveData);
                str4 = liveData != null ? (String) liveData.getValue() : null;
            } else {
                str4 = null;
            }
            if ((j2 & 100) != 0) {
                LiveData liveData = compareViewModel != null ? compareViewModel.getRightDate() : null;
                updateLiveDataRegistration(2, liveData);
                str3 = liveData != null ? (String) liveData.getValue() : null;
            } else {
                str3 = null;
            }
            if ((j2 & 104) != 0) {
                LiveData liveData = compareViewModel != null ? compareViewModel.getLeftTime() : null;
                updateLiveDataRegistration(3, liveData);
                str2 = liveData != null ? (String) liveData.getValue() : null;
            } else {
                str2 = null;
            }
            if ((j2 & 112) != 0) {
                LiveData liveData = compareViewModel != null ? compareViewModel.getLeftDate() : null;
                updateLiveDataRegistration(4, liveData);
                str = liveData != null ? (String) liveData.getValue() : null;
            } else {
                str = null;
            }
        } else {
            i2 = 0;
            str = null;
            str2 = null;
            str4 = null;
            str3 = null;
        }
        // Listeners are attached only on a full rebind. A model change needs no new listener,
        // since the callbacks read this.model on each click.
        if ((j2 & 64) != 0) {
            this.buttonHome.setOnClickListener(this.mClickCallback1);
            this.buttonFavorite.setOnClickListener(this.mClickCallback2);
        }
        // Every control except subtitleText and windText follows the status, and the progress bar
        // takes the opposite value.
        if ((j2 & 97) != 0) {
            this.buttonHome.setVisibility(i4);
            this.buttonFavorite.setVisibility(i4);
            this.cameraImage.setVisibility(i4);
            this.titleText.setVisibility(i4);
            this.progress.setVisibility(i2);
            this.shadow.setVisibility(i4);
            this.infoText.setVisibility(i4);
            this.hourPicker.setVisibility(i4);
            this.minutePicker.setVisibility(i4);
        }
        if ((j2 & 112) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
        }
        if ((j2 & 100) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, str3);
        }
        if ((j2 & 104) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, str2);
        }
        if ((j2 & 98) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windText, str4);
        }
    }

    public final void onCallbackClick(int i2, View view) {
        if (i2 != 1) {
            if (i2 == 2) {
                CompareViewModel compareViewModel = this.model;
                if ((compareViewModel != null ? 1 : 0) != 0) {
                    compareViewModel.emitRightNavigation();
                }
            }
        } else {
            CompareViewModel compareViewModel2 = this.model;
            if ((compareViewModel2 != null ? 1 : 0) != 0) {
                compareViewModel2.emitLeftNavigation();
            }
        }
    }

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
