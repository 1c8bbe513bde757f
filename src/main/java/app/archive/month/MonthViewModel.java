/*
 * Builds the day list for one Month and publishes it through the days LiveData. loadDays needs
 * setMonth to have been called first, and it does nothing while month is null. Each call creates
 * fresh DayItems for every calendar day of that month, none of them selected.
 */
package app.archive.month;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorbera.roundshot.data.api.model.Day;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.archive.month.DayItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MonthViewModel extends ViewModel {
    @Nullable
    public Month month;
    @NotNull
    public final MutableLiveData<List<DayItem>> days;

    public final void setMonth(@NotNull Month month) {
        this.month = month;
    }

    public final void loadDays() {
        Month selectedMonth = this.month;
        if (selectedMonth != null) {
            List<DayItem> days = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            // Calendar months start at 0, so month 2 becomes 1. Setting the day to 1 keeps today's
            // day of the month from rolling the date into the next month.
            calendar.set(selectedMonth.year, selectedMonth.month - 1, 1);
            // The real length of the month; February 2020 gives 29, and April gives 30.
            int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (1 <= daysInMonth) {
                int day = 1;
                while (true) {
                    // A day is available when the archive lists it for this month
                    boolean available = false;
                    if (selectedMonth.days != null) {
                        // A linear search for each day; archive days 3 and 5 mark only days 3 and
                        // 5 as available.
                        for (Day archiveDay : selectedMonth.days) {
                            if (archiveDay.getDay() == day) {
                                available = true;
                                break;
                            }
                        }
                    }
                    // The second argument records whether the archive lists this day, and the
                    // third leaves the day unselected.
                    days.add(new DayItem(day, available, false));
                    if (day == daysInMonth) {
                        break;
                    }
                    day++;
                }
            }

            this.days.setValue(days);
        }
    }

    @NotNull
    public final LiveData<List<DayItem>> getDays() {
        return this.days;
    }

    public MonthViewModel() {
        super();
        this.days = new MutableLiveData<>();
    }
}
