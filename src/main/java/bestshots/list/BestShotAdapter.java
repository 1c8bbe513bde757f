/*
 * Paged rows of best shots are compared by DIFF as pages arrive, so only changed rows are rebound.
 * onCreateViewHolder inflates a data-bound item layout. onBindViewHolder hands the model to that
 * binding, fills the time and date texts through dateFormatter and sets the tap handler. The tap
 * handler reads clickListener only when a row is tapped, so the listener can be set or replaced
 * after rows are bound.
 */
package bestshots.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbera.roundshot.data.repository.model.BestShotModel;
import com.lorbera.roundshot.global.R;

import app.analytics.DateFormatter;
import app.binding.BestShotBinding;

/**
 * The paged best-shot thumbnails with their date and time; a tap hands the image id to
 * clickListener.
 */
public final class BestShotAdapter extends PagedListAdapter<BestShotModel, BestShotAdapter.BestShotViewHolder> {
    public final DateFormatter dateFormatter;
    /**
     * Null makes taps do nothing. Because it is read at tap time, a new value takes effect on rows
     * that are already bound.
     */
    public ItemClickListener clickListener;

    public interface ItemClickListener {
        void onItemClick(long id);
    }

    /**
     * BestShotModel is a data class, so equals compares id, datetime and thumbnailUrl. If a new
     * page has id 7 with a new thumbnailUrl, the row is the same item with changed contents, so it
     * is rebound rather than removed and inserted.
     */
    private static final DiffUtil.ItemCallback<BestShotModel> DIFF = new DiffUtil.ItemCallback<BestShotModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull BestShotModel oldItem, @NonNull BestShotModel newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull BestShotModel oldItem, @NonNull BestShotModel newItem) {
            return oldItem.equals(newItem);
        }
    };

    public BestShotAdapter(DateFormatter dateFormatter) {
        super(DIFF);
        this.dateFormatter = dateFormatter;
    }

    @NonNull
    @Override
    public BestShotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BestShotBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_best_shot, parent, false);
        return new BestShotViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BestShotViewHolder holder, int position) {
        // Can be null for a position the paged list has not loaded yet. Only the binding then gets
        // the null model.
        final BestShotModel bestShot = getItem(position);
        holder.binding.setBestShot(bestShot);
        if (bestShot != null) {
            ((TextView) holder.itemView.findViewById(R.id.text_time)).setText(dateFormatter.formatTime(bestShot.getDatetime()));
            ((TextView) holder.itemView.findViewById(R.id.text_date)).setText(dateFormatter.formatDate(bestShot.getDatetime()));
            // The lambda captures this bestShot, so binding the holder again replaces it with the
            // new row's id.
            holder.itemView.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onItemClick(bestShot.getId());
                }
            });
        }
        // Applies the binding now rather than on the next frame, so the row is measured and drawn
        // with its new model.
        holder.binding.executePendingBindings();
    }

    public static final class BestShotViewHolder extends RecyclerView.ViewHolder {
        public final BestShotBinding binding;

        public BestShotViewHolder(BestShotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
