/*
 * Handles a click on the radio button at one fixed adapter position. It copies the button's
 * checked state into that item, clears the previously selected item, and reports the position to
 * the adapter's listener.
 */
package i.a.a.a.filters.adapter;

import android.view.View;
import android.widget.RadioButton;

/**
 * Listener to set and store checked state changes in list of {@link FilterItem}s and {@link FilterAdapter}.
 */
public final class ItemClickListener implements View.OnClickListener{

  public final FilterAdapter adapter;
  public final int position;

  public ItemClickListener(FilterAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    if(v instanceof RadioButton){
      FilterItem currentItem = adapter.getCurrentList().get(position);
      currentItem.selectedData.setValue(((RadioButton) v).isChecked());
    }

    int currentPosition = adapter.selectedPosition;

    if(currentPosition != position){
      FilterItem oldItem = adapter.getCurrentList().get(currentPosition);
      oldItem.selectedData.setValue(false);
      // This runs before selectedPosition is overwritten, so the old row is the one redrawn.
      adapter.notifyItemChanged(adapter.selectedPosition);
      adapter.selectedPosition = position;
    }

    // The listener is called even when the already selected row is clicked again.
    if(adapter.listener != null){
      adapter.listener.onPositionSelected(position);
    }
  }
}
