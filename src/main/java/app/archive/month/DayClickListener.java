/*
 * Click handler for one day cell of MonthAdapter. A click on the cell that is already selected
 * does nothing. Otherwise it flips the selected flag of the old cell and of the clicked cell,
 * redraws both rows, stores the new position in the adapter and posts the clicked DayItem to
 * selectedDayEvents, where SelectedDayObserver passes it on.
 */
package app.archive.month;

import android.view.View;


public final class DayClickListener implements View.OnClickListener {
    public final MonthAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        if (this.position != this.adapter.selectedPosition) {
            this.adapter.days.get(this.adapter.selectedPosition).setSelected(!this.adapter.days.get(this.adapter.selectedPosition).isSelected());
            this.adapter.notifyItemChanged(this.adapter.selectedPosition);
            this.adapter.days.get(this.position).setSelected(!this.adapter.days.get(this.position).isSelected());
            this.adapter.notifyItemChanged(this.position);
            this.adapter.selectedPosition = this.position;
            this.adapter.getSelectedDayEvents().setValue(this.adapter.days.get(this.adapter.selectedPosition));
        }

    }

    public DayClickListener(MonthAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }
}
