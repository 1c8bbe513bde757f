package app.archive.month;

import com.lorbera.roundshot.data.api.model.Day;

import java.util.List;
import java.util.NoSuchElementException;

import r.l.d.q_2;
import r.l.d.v_2;

/**
 * One page per Month in days; the page count is always days.size().
 */
public final class DayPagerAdapter extends v_2 {

    /**
     * Despite its name, each entry is a whole Month, not a single day.
     */
    public List<Month> days = v.m.d.e_3;

    public DayPagerAdapter(q_2 fragmentManager) {
        super(fragmentManager, 1);
        if (fragmentManager == null) {
            v.p.c.h.a("fragmentManager");
            throw null;
        }
    }

    @Override
    public int a() {
        return days.size();
    }

    /**
     * Returns the (year, month) pair of the Month at that page; an out-of-range position throws.
     */
    public final v.f<Integer, Integer> getYearMonth(int position) {
        return new v.f<>(days.get(position).year, days.get(position).month);
    }

    /**
     * Day number of the month's first listed Day; an empty day list throws NoSuchElementException
     * instead of returning a default.
     */
    public final int getFirstDay(int position) {
        List<Day> monthDays = days.get(position).days;
        if (monthDays == null) {
            v.p.c.h.a("$this$first");
            throw null;
        }
        if (monthDays.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return monthDays.get(0).getDay();
    }

    /**
     * Exact year and month wins, else the first page of that year, else -1. Example: pages
     * 2023/11, 2024/02, 2024/03; asking for 2024/05 gives 1.
     */
    public final int findPosition(int year, int month) {
        Month match = null;
        for (Month item : days) {
            if (item.year == year && item.month == month) {
                match = item;
                break;
            }
        }
        if (match != null) {
            int index = 0;
            for (Month item : days) {
                if (item.year == year && item.month == month) {
                    return index;
                }
                index++;
            }
            return -1;
        }
        // No exact month: fall back to the first month of the same year.
        int index = 0;
        for (Month item : days) {
            if (item.year == year) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
