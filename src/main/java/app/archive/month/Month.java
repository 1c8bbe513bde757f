/*
 * Value type for one archive month: a year, a month number and the archive's Day entries for that
 * month. It can be put in a Bundle as a Parcelable. writeToParcel writes the year, the month, the
 * day count and then each Day, and MonthCreator reads them back in exactly that order. The equals,
 * hashCode and toString methods compare and print all three fields.
 */
package app.archive.month;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorbera.roundshot.data.api.model.Day;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class Month implements Parcelable {
    /**
     * Bundle.getParcelable uses this creator to rebuild a Month from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new MonthCreator();
    public final int year;
    public final int month;
    @NotNull
    public final List<Day> days;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flag) {
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
        List<Day> days = this.days;
        // The count goes before the days so that createFromParcel knows how many Day records to
        // read; two days write 2 and then two records.
        parcel.writeInt(days.size());
        for (Day day : days) {
            day.writeToParcel(parcel, 0);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Month) {
                Month other = (Month) o;
                if (this.year == other.year && this.month == other.month && Objects.equals(this.days, other.days)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The fields are combined as (year * 31 + month) * 31 + days hash; year 2019 and month 3
        // give 1940352 plus the list's hash.
        int result = this.year;
        result = result * 31 + this.month;
        result = result * 31;
        List<Day> days = this.days;
        return result + (days != null ? days.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Month(year=");
        builder.append(this.year).append(", month=").append(this.month).append(", days=").append(this.days).append(")");
        return builder.toString();
    }

    public Month(int year, int month, @NotNull List<Day> days) {
        super();
        this.year = year;
        this.month = month;
        this.days = days;
    }

    public static final class MonthCreator implements Parcelable.Creator {
        @NotNull
        @Override
        public final Month createFromParcel(@NotNull Parcel in) {
            int year = in.readInt();
            int month = in.readInt();
            int size = in.readInt();
            ArrayList<Day> days = new ArrayList<>(size);
            // Counts down from the stored size; a size of 0 reads no Day records and gives an
            // empty list.
            for (; size != 0; size--) {
                days.add((Day) Day.CREATOR.createFromParcel(in));
            }

            return new Month(year, month, days);
        }

        @NotNull
        @Override
        public final Month[] newArray(int size) {
            return new Month[size];
        }
    }
}
