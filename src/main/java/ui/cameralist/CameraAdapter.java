/*
 * Shows MapModel items in a RecyclerView, each row inflated from the item_camera layout into a
 * data-binding view holder. ListAdapter compares submitted lists through MapModelDiffCallback, so
 * list updates change only the rows that differ instead of redrawing all of them. Binding a row
 * gives it its model and attaches MapFavoriteClickListener instances to the favorite icon and the
 * thumbnail.
 */
package ui.cameralist;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbera.roundshot.data.repository.model.MapModel;
import com.lorbera.roundshot.global.R;

import app.binding.MapItemBindingBase;

import unnamed.MapFavoriteClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class CameraAdapter extends ListAdapter<MapModel, CameraAdapter.CameraViewHolder> {
    public CameraAdapter.CameraClickListener listener;
    @Override
    public void onBindViewHolder(CameraAdapter.CameraViewHolder holder, int position) {
        if (holder != null) {
            final MapModel mapModel = ((MapModel)getItem(position));
            holder.binding.setMapModel(mapModel);
            // The favorite icon and the thumbnail get listeners built with tags 0 and 1, and both
            // listeners hold this adapter and the bound model.
            holder.binding.favoriteIcon.setOnClickListener(new MapFavoriteClickListener(0, this, mapModel));
            ImageView thumbnailImage = holder.binding.thumbnailImage;
            // The thumbnail listener is attached only when the binding holds that view; the
            // favorite icon is used without such a check.
            if (thumbnailImage != null) {
                thumbnailImage.setOnClickListener(new MapFavoriteClickListener(1, this, mapModel));
            }
        } else {
            Intrinsics.throwJavaNpe("holder");
            throw null;
        }
    }

    @Override
    public CameraAdapter.CameraViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {

            // attachToRoot is false because RecyclerView adds the row view itself; the parent is
            // passed only so the item_camera layout params resolve against it.
            MapItemBindingBase binding =  DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_camera, (ViewGroup)parent, false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
            return new CameraAdapter.CameraViewHolder(binding);
        } else {
            Intrinsics.throwJavaNpe("parent");
            throw null;
        }
    }

    public CameraAdapter() {
        super((DiffUtil.ItemCallback)(new MapModelDiffCallback()));
    }

    public final static class CameraViewHolder extends RecyclerView.ViewHolder {
        public final MapItemBindingBase binding;

        public CameraViewHolder(MapItemBindingBase binding) {
            super(requireBinding(binding).getRoot());
            this.binding = binding;
        }

        // Null check runs before the root view is handed to the super constructor
        private static MapItemBindingBase requireBinding(MapItemBindingBase binding) {
            if (binding == null) {
                Intrinsics.throwJavaNpe("binding");
                throw null;
            }
            return binding;
        }
    }

    public interface CameraClickListener {
    }
}
