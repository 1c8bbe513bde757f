/*
 * On each change of the observed value, which is itself ignored, loads the slider feed for the
 * month page stored in pendingMonth and the view model's selected day. Nothing loads until a page
 * has been selected (pendingMonth above -1) and a day is set.
 */
package app.archive;

import com.lorbera.roundshot.ui.archive.ArchiveFragment;

import androidx.lifecycle.Observer;

public final class ArchiveSelectionObserver implements Observer {
    public final ArchiveFragment fragment;

    @Override
    public void onChanged(Object o) {
        if (fragment.pendingMonth > -1) {
            Integer selectedDay = ArchiveFragment.getViewModel(fragment).getSelectedDay().getValue();
            if (selectedDay != null) {
                ArchiveViewModel viewModel = ArchiveFragment.getViewModel(fragment);
                int year = ArchiveFragment.getMonthAdapter(fragment)
                        .getYearMonth(fragment.pendingMonth).getFirst();
                int month = ArchiveFragment.getMonthAdapter(fragment)
                        .getYearMonth(fragment.pendingMonth).getSecond();
                viewModel.loadSliderFeed(year, month, selectedDay.intValue());
            }
        }
    }

    public ArchiveSelectionObserver(ArchiveFragment fragment) {
        this.fragment = fragment;
    }
}
