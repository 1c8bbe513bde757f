/*
 * Forwards the day number of each DayItem picked in the month grid to the parent
 * ArchiveViewModel's selectedDay, so the archive screen learns which day was chosen.
 */
package app.archive.month;

import androidx.lifecycle.Observer;

import app.archive.ArchiveViewModel;
import app.archive.month.DayItem;

public final class SelectedDayObserver implements Observer {
    @Override
    public void onChanged(Object it) {
        DayItem dayItem = (DayItem) it;
        ArchiveViewModel parentViewModel = this.fragment.viewModelParent;
        parentViewModel.getSelectedDay().setValue(Integer.valueOf(dayItem.getDay()));
    }

    public final MonthFragment fragment;

    public SelectedDayObserver(MonthFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
