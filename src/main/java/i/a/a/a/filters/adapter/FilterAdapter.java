package i.a.a.a.filters.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbera.roundshot.global.R;

import app.binding.RadioButtonBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Adapter to display region or category filter data in {@link com.lorbera.roundshot.ui.filters.FiltersFragment}.
 * <p>
 * Formats the display of the list and passes selections to a {@link FilterSelectionListener}
 */
public final class FilterAdapter extends ListAdapter<FilterItem, FilterAdapter.FilterViewHolder> {
  /**
   * Position whose item has selectedData true; it starts at 0, matching the "all" entry that
   * buildItems preselects.
   */
  public int selectedPosition;
  public FilterSelectionListener listener;

  public FilterAdapter() {
    super(new FilterDiffCallback());
  }

  /**
   * selected must be within the bounds of the new list; the old selection's item is cleared and
   * the new one is flagged.
   */
  public void submitWithSelection(List<FilterItem> filterItems, int selected) {
    submitList(filterItems);

    // Moves the selection flag from the previously selected item to the new one, in the submitted
    // list: the current list only follows once the diff is done.
    if (selectedPosition != selected) {
      FilterItem selectedItem = filterItems.get(selected);
      selectedItem.selectedData.setValue(true);

      FilterItem unSelectedItem = filterItems.get(selectedPosition);
      unSelectedItem.selectedData.setValue(false);
      selectedPosition = selected;
    }
    selectedPosition = selected;
    // Rebinds every row so each picks up the moved selection flag.
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
    FilterItem filterItem = getCurrentList().get(position);
    holder.getBinding().setItem(filterItem);
    // The click listener keeps the position from bind time, so rows must be rebound after the list
    // changes for clicks to report the right index.
    holder.getBinding().radioButton.setOnClickListener(new ItemClickListener(this, position));
  }

  @NonNull
  @Override
  public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RadioButtonBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        R.layout.item_filter,
        parent,
        false);

    return new FilterViewHolder(binding);
  }

  /**
   * Simple ViewHolder for {@link RadioButtonBinding}
   */
  public static final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final RadioButtonBinding binding;

    public FilterViewHolder(RadioButtonBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @NonNull
    public RadioButtonBinding getBinding() {
      return binding;
    }
  }

  /**
   * Used by {@link DiffUtil} to calculate changes in adapter.
   */
  public static final class FilterDiffCallback extends DiffUtil.ItemCallback<FilterItem> {

    @Override
    public boolean areItemsTheSame(@NonNull FilterItem oldItem, @NonNull FilterItem newItem) {
      // Items match by name, compared case-sensitively.
      return StringsKt.equals(oldItem.name, newItem.name, false);
    }

    @Override
    public boolean areContentsTheSame(@NonNull FilterItem oldItem, @NonNull FilterItem newItem) {
      // FilterItem does not override equals, so contents match only when both are the same
      // instance.
      return Intrinsics.areEqual(oldItem, newItem);
    }
  }

  /**
   * Simple interface to ensure parent is notified of user selection.
   */
  public interface FilterSelectionListener {
    /**
     * Receives the adapter position, where 0 is the "all" entry if the list comes from buildItems.
     */
    void onPositionSelected(int position);
  }
}
