/*
 * Backs a fragment pager with a list of Month values, creating a MonthFragment for each page and
 * translating between pager positions and year/month pairs. Callers replace the public months
 * list, and getCount, getItem and the lookup helpers all read that same list. Positions therefore
 * stay valid only while the list is unchanged, and assigning the field does not by itself notify
 * the pager.
 */
package app.archive.month;

import kotlin.jvm.internal.Intrinsics;

import com.lorbera.roundshot.data.api.model.Day;

import java.util.List;
import java.util.NoSuchElementException;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * One page per Month in months; the page count is always months.size().
 */
public final class DayPagerAdapter extends FragmentStatePagerAdapter {

    public List<Month> months = kotlin.collections.EmptyList.INSTANCE;

    public DayPagerAdapter(FragmentManager fragmentManager) {
        // Behavior flag 1 is FragmentStatePagerAdapter's mode in which only the current page's
        // fragment is resumed.
        super(fragmentManager, 1);
        if (fragmentManager == null) {
            Intrinsics.throwJavaNpe("fragmentManager");
            throw null;
        }
    }

    @Override
    public int getCount() {
        return months.size();
    }

    /** The page of the Month at that position. */
    @Override
    public Fragment getItem(int position) {
        return MonthFragment.Companion.newInstance(months.get(position));
    }

    public final kotlin.Pair<Integer, Integer> getYearMonth(int position) {
        return new kotlin.Pair<>(months.get(position).year, months.get(position).month);
    }

    public final int getFirstDay(int position) {
        List<Day> monthDays = months.get(position).days;
        if (monthDays == null) {
            Intrinsics.throwJavaNpe("$this$first");
            throw null;
        }
        // A Month with no days throws here instead of returning a default day.
        if (monthDays.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return monthDays.get(0).getDay();
    }

    /**
     * An exact year and month match wins; otherwise the first entry with the same year is used,
     * else -1. With months [2019-11, 2019-12, 2020-01], (2020, 3) gives 2 and (2018, 5) gives -1.
     */
    public final int findPosition(int year, int month) {
        Month match = null;
        for (Month item : months) {
            if (item.year == year && item.month == month) {
                match = item;
                break;
            }
        }
        if (match != null) {
            int index = 0;
            for (Month item : months) {
                if (item.year == year && item.month == month) {
                    return index;
                }
                index++;
            }
            return -1;
        }
        // No exact month: fall back to the first month of the same year.
        int index = 0;
        for (Month item : months) {
            if (item.year == year) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
