/*
 * Formats epoch-second timestamps as date or time strings in the device's locale formats from
 * Android's DateFormat. Output is always in GMT, not the device time zone, and a null input
 * returns null.
 */
package app.analytics;

import android.content.Context;

import java.util.Date;
import java.util.TimeZone;

public final class DateFormatter {

    public final Context context;

    public DateFormatter(Context context) {
        this.context = context;
    }

    public final String formatDate(Long seconds) {
        if (seconds == null) {
            return null;
        }
        // Seconds times 1000 gives milliseconds. For example, 90 becomes 90000, which a 24-hour
        // time format shows as 00:01.
        Date date = new Date(seconds.longValue() * 1000);
        java.text.DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(this.context);
        // The zone is set on each newly fetched format, so output does not shift with the device's
        // zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat.format(date);
    }

    public final String formatTime(Long seconds) {
        if (seconds == null) {
            return null;
        }
        Date date = new Date(seconds.longValue() * 1000);
        java.text.DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(this.context);
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return timeFormat.format(date);
    }
}
