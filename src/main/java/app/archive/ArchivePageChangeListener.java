/*
 * Reacts to a month page becoming selected in the archive pager. It records the position in the
 * fragment's pendingMonth, narrows the view model to that page's year, fills the month and year
 * labels, and sets the view model's selected day to the page's first day. ArchiveSelectionObserver
 * later reads pendingMonth to pick the year and month it loads.
 */
package app.archive;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.databinding.ViewIds;

import com.lorbera.roundshot.ui.archive.ArchiveFragment;

import kotlin.Pair;

public final class ArchivePageChangeListener implements ViewPager.OnPageChangeListener {
    public final ArchiveFragment fragment;

    public ArchivePageChangeListener(ArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onPageSelected(int position) {
        fragment.pendingMonth = position;
        // The pair is (year, month). The first value goes to filterMonthsByYear and after the month
        // name in the label, giving month name, space, year.
        Pair<Integer, Integer> yearMonth = ArchiveFragment.getMonthAdapter(fragment).getYearMonth(position);
        ArchiveFragment.getViewModel(fragment).filterMonthsByYear(yearMonth.getFirst());
        TextView monthName = (TextView) fragment.findCachedViewById(ViewIds.month_name);
        monthName.setText(fragment.getMonthName(yearMonth.getSecond()) + " "
                + yearMonth.getFirst());
        TextView yearText = (TextView) fragment.findCachedViewById(ViewIds.tv_year);
        yearText.setText(String.valueOf(yearMonth.getFirst()));
        yearText.setVisibility(View.VISIBLE);
        TextView monthText = (TextView) fragment.findCachedViewById(ViewIds.tv_month);
        monthText.setText(fragment.getMonthName(yearMonth.getSecond()));
        monthText.setVisibility(View.VISIBLE);
        // Done last, after pendingMonth and the labels are set; ArchiveSelectionObserver pairs
        // this day with the year and month of pendingMonth.
        ArchiveFragment.getViewModel(fragment).getSelectedDay()
                .setValue(Integer.valueOf(ArchiveFragment.getMonthAdapter(fragment).getFirstDay(position)));
    }

    /**
     * Scroll progress and scroll state are not used; only a settled page selection matters here.
     */
    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
}
