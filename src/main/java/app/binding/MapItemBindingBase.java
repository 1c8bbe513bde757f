/*
 * Abstract base for map item cards. It holds the favorite icon, thumbnail and title views plus the
 * MapModel variable; MapItemGridBinding and MapItemListBinding implement setMapModel and the
 * binding pass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbera.roundshot.data.repository.model.MapModel;

public abstract class MapItemBindingBase extends ViewDataBinding {

    // fields
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView titleText;

    // variables
    @Nullable
    public MapModel mapModel;
    /**
     * Variable property
     * @param mapModel mapmodel
     */
    public abstract void setMapModel(@Nullable MapModel mapModel);

    /**
     * Parameter order is favorite icon, thumbnail, title; both subclasses pass slots 3, 1 and 2 in
     * that order.
     */
    public MapItemBindingBase(Object Component, View root, int localFieldCount
        , @NonNull ImageView favoriteIcon
        , @NonNull ImageView thumbnailImage
        , @NonNull TextView titleText
    ) {
        super(Component, root, localFieldCount);
        this.favoriteIcon = favoriteIcon;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
    }
}
