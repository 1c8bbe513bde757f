package app.archive;

import com.lorbera.roundshot.ui.archive.ArchiveFragment;

import androidx.lifecycle.Observer;

public final class ArchiveSelectionObserver<T> implements Observer {
    public final ArchiveFragment fragment;

    @Override
    public void onChanged(Object o) {
        ArchiveFragment fragment = this.fragment;
        // Loads the slider feed for the selected day, using the year and month of the page in
        // pendingMonth. Nothing happens while pendingMonth is negative or no day is selected.
        if (fragment.pendingMonth > -1) {
            Integer selectedDay = (Integer) ArchiveFragment.getViewModel(fragment).getSelectedDay().getValue();
            if (selectedDay != null) {
                ArchiveViewModel viewModel = ArchiveFragment.getViewModel(this.fragment);
                int year = ((Number) ArchiveFragment.getMonthAdapter(this.fragment)
                        .getYearMonth(this.fragment.pendingMonth).getFirst()).intValue();
                int month = ((Number) ArchiveFragment.getMonthAdapter(this.fragment)
                        .getYearMonth(this.fragment.pendingMonth).getSecond()).intValue();
                viewModel.loadSliderFeed(year, month, selectedDay.intValue());
            }
        }
    }

    public ArchiveSelectionObserver(ArchiveFragment fragment) {
        this.fragment = fragment;
    }
}
