/*
 * Receives each new day list from MonthViewModel and installs it in the fragment's adapter. It
 * marks the first day whose isCurrentMonth flag is set as selected, stores that day's index as the
 * adapter's selectedPosition and redraws the grid. A list with no such day throws
 * NoSuchElementException, and the adapter then keeps the new list without any selection.
 */
package app.archive.month;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.lifecycle.Observer;

import app.archive.month.DayItem;

public final class DaysObserver implements Observer {
    public final MonthFragment fragment;

    @Override
    public final void onChanged(Object it) {
        MonthAdapter adapter = this.fragment.adapter;
        adapter.days = (List) it;

        for (DayItem dayItem : adapter.days) {
            if (dayItem.isCurrentMonth()) {
                dayItem.setSelected(true);
                // Position of the first selected day
                int index = 0;
                // Scans from the start, so an item left selected earlier in the list would win
                // over the one just marked.
                Iterator<DayItem> iterator = adapter.days.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (iterator.next().isSelected()) {
                        break;
                    }
                    index++;
                }

                adapter.selectedPosition = index;
                adapter.notifyDataSetChanged();
                return;
            }
        }

        // Reached for an empty list as well as for a list in which no day is flagged.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public DaysObserver(MonthFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
