/*
 * Tells ListAdapter how to diff MapModel lists: two rows are the same item when their camera ids
 * match, and need no rebind when the models are equal.
 */
package ui.cameralist;

import androidx.recyclerview.widget.DiffUtil;

import com.lorbera.roundshot.data.repository.model.MapModel;

import kotlin.jvm.internal.Intrinsics;

public final class MapModelDiffCallback extends DiffUtil.ItemCallback<MapModel> {
    @Override
    public boolean areItemsTheSame(MapModel oldItem, MapModel newItem) {
        if (oldItem != null) {
            if (newItem != null) {
                return oldItem.getCameraId() == newItem.getCameraId();
            }
            Intrinsics.throwJavaNpe("newItem");
            throw null;
        }
        Intrinsics.throwJavaNpe("oldItem");
        throw null;
    }
    @Override
    public boolean areContentsTheSame(MapModel oldItem, MapModel newItem) {
        if (oldItem != null) {
            if (newItem != null) {
                // Uses MapModel equality, so a model with the same camera id but unequal contents
                // is rebound in place rather than removed and reinserted.
                return Intrinsics.areEqual(oldItem, newItem);
            }
            Intrinsics.throwJavaNpe("newItem");
            throw null;
        }
        Intrinsics.throwJavaNpe("oldItem");
        throw null;
    }
}
