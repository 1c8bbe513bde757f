/*
 * Binds one MapModel to a list card. setMapModel stores the model and sets bit 1, and
 * executeBindings reads the thumbnail URL, favorite state and title to fill the image, favorite
 * icon and title text. Nothing observable is registered, so an edited model field only shows after
 * setMapModel or invalidateAll runs again.
 */
package app.binding;

import app.ui.base.ImageBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lorbera.roundshot.data.repository.model.MapModel;
import com.lorbera.roundshot.global.R;

public class MapItemListBinding extends MapItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all views are found by their binding tags and none by plain ID.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final CardView cardView;
    // dirty flag: 0x1 map model set, 0x2 everything
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills 4 slots: 0 the card root, 1 the thumbnail, 2 the title and 3 the favorite
     * icon.
     */
    public MapItemListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MapItemListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The base constructor expects favorite icon, thumbnail, title, so
        // the slots are passed as 3, 1, 2.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        // Clears the tags mapBindings used to locate these views.
        this.favoriteIcon.setTag(null);
        this.thumbnailImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Variable property
     * @param mapModel mapmodel
     */
    @Override
    public void setMapModel(@Nullable MapModel mapModel) {
        this.mapModel = mapModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies under field id 5, then schedules the rebind rather than binding here.
        notifyPropertyChanged(5);
        super.requestRebind();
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
            // Bit 2 falls inside mask 3, so the next pass refreshes the icon, image and title.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a model set during a pass marks another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mapModelGetThumbnailPhotoUrl = null;
        boolean mapModelGetFavorite = false;
        Drawable favoriteIconAndroidDrawableDrawableNotFavoriteFavoriteIconAndroidDrawableDrawableFavorite = null;
        String mapModelGetTitle = null;
        MapModel mapModel = this.mapModel;

        // Mask 3 means a new model (1) or full invalidation (2).
        if ((dirtyFlags & 3) != 0) {

                // With a null model the defaults stay: null URL, null title and favorite false,
                // which leads to ic_not_favorite.
                if (mapModel != null) {
                    // read mapModel.getThumbnailPhotoUrl()
                    mapModelGetThumbnailPhotoUrl = mapModel.getThumbnailPhotoUrl();
                    // read mapModel.getFavorite()
                    mapModelGetFavorite = mapModel.getFavorite();
                    // read mapModel.getTitle()
                    mapModelGetTitle = mapModel.getTitle();
                }
            // read !mapModel.getFavorite()
            boolean mapModelGetFavoreFlag1 = !mapModelGetFavorite;
            if((dirtyFlags & 3) != 0) {
                if(mapModelGetFavoreFlag1) {
                        dirtyFlags |= 8;
                }
                else {
                        dirtyFlags |= 4;
                }
            }


                // read !mapModel.getFavorite() ? @drawable/ic_not_favorite : @drawable/ic_favorite
                favoriteIconAndroidDrawableDrawableNotFavoriteFavoriteIconAndroidDrawableDrawableFavorite = mapModelGetFavoreFlag1 ? getDrawableFromResource(this.favoriteIcon, R.drawable.ic_not_favorite) : getDrawableFromResource(this.favoriteIcon, R.drawable.ic_favorite);
        }
        // Example: a model with favorite false makes the negated flag true, so ic_not_favorite is
        // set on the icon. The thumbnail URL goes to loadImage and the title to the text view.
        if ((dirtyFlags & 3) != 0) {
            this.favoriteIcon.setImageDrawable(favoriteIconAndroidDrawableDrawableNotFavoriteFavoriteIconAndroidDrawableDrawableFavorite);
            ImageBindingAdapters.loadImage(this.thumbnailImage, mapModelGetThumbnailPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mapModelGetTitle);
        }
    }

    /**
     * Nothing is observed, so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means the model can only be set through setMapModel.
        return false;
    }
}
