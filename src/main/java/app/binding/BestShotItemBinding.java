/*
 * Binds a BestShotModel to a card that shows its thumbnail. setBestShot records the model and sets
 * bit 1, and executeBindings then passes the thumbnail URL to ImageBindingAdapters.loadImage for
 * shotImage. Nothing is observed, so only setBestShot and invalidateAll trigger a new pass.
 */
package app.binding;

import app.ui.base.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lorbera.roundshot.data.repository.model.BestShotModel;
import com.lorbera.roundshot.global.R;

public class BestShotItemBinding extends BestShotBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // text_time and text_date fill slots 2 and 3, the super constructor's titleText and
        // dateText. They are not updated from the model here.
        sViewsWithIds.put(R.id.text_time, 2);
        sViewsWithIds.put(R.id.text_date, 3);
    }
    // views
    @NonNull
    public final CardView cardView;
    // dirty flag: 0x1 best shot set, 0x2 everything
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills 4 slots: 0 the card root and 1 the image, both by binding tag, and 2 and 3
     * the time and date texts by ID.
     */
    public BestShotItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BestShotItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes no fields (count 0), which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.shotImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Variable property
     * @param bestShot bestshotmodel
     */
    @Override
    public void setBestShot(@Nullable BestShotModel bestShot) {
        this.bestShot = bestShot;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies observers under field id 1, then schedules a rebind instead of binding at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Bit 2 is inside mask 3, so the next pass reloads the image.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bestShotGetThumbnailUrl = null;
        BestShotModel bestShot = this.bestShot;

        // Mask 3 covers a new model (1) and full invalidation (2). With a null model the URL stays
        // null, and loadImage is still called, with a null URL.
        if ((dirtyFlags & 3) != 0 && bestShot != null) {
            // read bestShot.getThumbnailUrl()
            bestShotGetThumbnailUrl = bestShot.getThumbnailUrl();
        }

        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapters.loadImage(this.shotImage, bestShotGetThumbnailUrl);
        }
    }

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means the best shot can only be set through setBestShot.
        return false;
    }
}
