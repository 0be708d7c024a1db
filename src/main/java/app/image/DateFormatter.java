/*
 * Formats epoch milliseconds and Dates into fixed display strings, and computes day-start times.
 * Each pattern lives in one static SimpleDateFormat built in the static block, using the device's
 * default locale and time zone. Every method is static, so all callers share those formatter
 * objects. Most millisecond overloads load a fresh Calendar with the time and format its Date;
 * several methods only forward to another. The day helpers start from todayStart and step back
 * whole days.
 */
package app.image;

import app.base.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateFormatter {
    /**
     * Always null, set in the static block; no method here reads it.
     */
    public static final DateFormatter instance;
    public static final SimpleDateFormat dayNameFormatter;
    public static final SimpleDateFormat dayMonthFormatter;
    public static final SimpleDateFormat dayMonthYearFormatter;
    public static final SimpleDateFormat dayDateYearFormatter;
    public static final SimpleDateFormat timeFormatter;
    public static final SimpleDateFormat timeFormatterAMPM;
    public static final SimpleDateFormat dayDateTimeFormatterAMPM;
    public static final SimpleDateFormat dayDateYearTimeFormatterAMPM;
    public static final SimpleDateFormat dateTimeFormatterAMPM;
    public static final SimpleDateFormat dayDateTimeFormatterAMPMSec;
    public static final SimpleDateFormat monthYearFormatter;

    /**
     * Two-digit day and short month name with no year; the Calendar step yields the same instant
     * as new Date(millis).
     */
    public static final String formatDayMonth(long millis) {
        Calendar temp = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(temp, "temp");
        temp.setTimeInMillis(millis);
        String format = dayMonthFormatter.format(temp.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "dateFormatter.format(temp.time)");
        return format;
    }

    public static final String formatDateTimeAMPM(long timeMilis) {
        // Passes the millis as a Long, which DateFormat.format accepts as epoch millis, so no
        // Calendar is needed. The pattern prints a four-digit year.
        String format = dateTimeFormatterAMPM.format(Long.valueOf(timeMilis));
        Intrinsics.checkNotNullExpressionValue(format, "dateTimeFormatterAMPM.format(timeMilis)");
        return format;
    }

    /**
     * Day, short month and two-digit year, through formatDayMonthYear.
     */
    public static final String formatDate(Date date) { return formatDayMonthYear(date); }
    /** {@link #formatDate(Date)} under the name IxroMex's date picker calls. */
    public static final String format(Date date) { return formatDate(date); }

    /**
     * Wraps the millis in a Date, so the output matches formatDate(Date).
     */
    public static final String formatDate(long millis) { return formatDayMonthYear(new Date(millis)); }

    /**
     * A null date fails the Kotlin null check before any formatting.
     */
    public static final String formatDayMonthYear(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        String format = dayMonthYearFormatter.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "dateYearFormatter.format(date)");
        return format;
    }

    /**
     * Short weekday, day, short month and 12-hour time with an am/pm marker, no year; in an
     * English locale, 2:05 pm shows as 02:05 PM.
     */
    public static final String formatDayDateTimeAMPM(long millis) {
        Calendar temp = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(temp, "temp");
        temp.setTimeInMillis(millis);
        String format = dayDateTimeFormatterAMPM.format(temp.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "dayDateTimeFormatterAMPM.format(temp.time)");
        return format;
    }

    /**
     * Same layout as formatDayDateTimeAMPM, with seconds added after the minutes.
     */
    public static final String formatDayDateTimeAMPMSec(long millis) {
        Calendar temp = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(temp, "temp");
        temp.setTimeInMillis(millis);
        String format = dayDateTimeFormatterAMPMSec.format(temp.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "dayDateTimeFormatterAMPMSec.format(temp.time)");
        return format;
    }

    /**
     * Routes through formatDayDateYearDate so both overloads share one pattern and one output.
     */
    public static final String formatDayDateYear(long millis) {
        Calendar temp = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(temp, "temp");
        temp.setTimeInMillis(millis);
        Date time = temp.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "temp.time");
        return formatDayDateYearDate(time);
    }

    public static final String formatDayDateYearDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        String format = dayDateYearFormatter.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "dayDateYearFormatter.format(date)");
        return format;
    }

    /**
     * The formatDayDateTimeAMPM layout with a two-digit year after the month.
     */
    public static final String formatDayDateYearTimeAMPM(long millis) {
        Calendar temp = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(temp, "temp");
        temp.setTimeInMillis(millis);
        String format = dayDateYearTimeFormatterAMPM.format(temp.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "dayDateYearTimeFormatterAMPM.format(temp.time)");
        return format;
    }

    /**
     * Full month name, a comma, then a four-digit year.
     */
    public static final String formatMonthYear(long millis) {
        Calendar temp = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(temp, "temp");
        temp.setTimeInMillis(millis);
        String format = monthYearFormatter.format(temp.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "monthYearFormatter.format(temp.time)");
        return format;
    }

    /**
     * HH is 24-hour, so 2:05 pm prints 14:05. Only exactly 0 gets the placeholder, so the epoch
     * instant itself can't be shown.
     */
    public static final String formatTime(long millis) {
        // a zero time is shown as a placeholder
        if (millis == 0L) {
            return "--:--";
        }
        Calendar temp = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(temp, "temp");
        temp.setTimeInMillis(millis);
        Date time = temp.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "temp.time");
        String format = timeFormatter.format(time);
        Intrinsics.checkNotNullExpressionValue(format, "timeFormatter.format(date)");
        return format;
    }

    /**
     * hh is 12-hour with a leading zero, so midnight prints 12:00 AM and 9:30 pm prints 09:30 PM
     * in an English locale.
     */
    public static final String formatTimeAMPM(long millis) {
        Calendar temp = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(temp, "temp");
        temp.setTimeInMillis(millis);
        String format = timeFormatterAMPM.format(temp.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "timeFormatterAMPM.format(temp.time)");
        return format;
    }

    /**
     * Date overload of the same pattern; a null date throws.
     */
    public static final String formatTimeAMPM(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        String format = timeFormatterAMPM.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "timeFormatterAMPM.format(date)");
        return format;
    }

    /**
     * Gets a new Calendar for the current moment, zeroes the hour, then hands it to
     * CoroutineUtils.resetToDayStart. Each call builds its own Calendar, so callers may change the
     * result.
     */
    public static final Calendar todayStart() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        Intrinsics.checkNotNullExpressionValue(today, "today");
        CoroutineUtils.resetToDayStart(today);
        return today;
    }

    /**
     * Epoch millis of todayStart; startOfTodayMillis and now return the same value.
     */
    public static final long todayStartMillis() {
        return todayStart().getTimeInMillis();
    }

    public static final long startOfTodayMillis() {
        return todayStartMillis();
    }

    /**
     * Same value as daysAgoStartMillis for the same count.
     */
    public static final long daysAgoMillis(int days) {
        return daysAgoStartMillis(days);
    }

    /** A month heading, e.g. "March, 2024". */
    public static final String formatMonth(long millis) {
        return formatMonthYear(millis);
    }

    /** When a to-do was done or is due: day, date and 12-hour time. */
    public static final String formatDoneTime(long millis) {
        return formatDayDateTimeAMPM(millis);
    }

    /**
     * Same output as formatDoneTime and formatReminderTime.
     */
    public static final String formatTimestamp(long millis) {
        return formatDayDateTimeAMPM(millis);
    }

    public static final String formatReminderTime(long millis) {
        return formatDayDateTimeAMPM(millis);
    }

    /** Today, as the start of the current day in millis (the lower bound of a today query). */
    public static final long now() {
        // This is not the current instant, so it differs from System.currentTimeMillis() except at
        // exact midnight.
        return todayStartMillis();
    }

    /**
     * Calendar.add on DAY_OF_YEAR carries across month and year ends. days = 0 gives today's
     * start, 1 gives yesterday's, and a negative count moves forward.
     */
    public static final long daysAgoStartMillis(int days) {
        Calendar today = todayStart();
        today.add(Calendar.DAY_OF_YEAR, -days);
        return today.getTimeInMillis();
    }

    /** As daysAgoStartMillis: the start of the day the given number of days back. */
    public static final long startOfDay(int days) { return daysAgoStartMillis(days); }

    static {
        // Runs before any static method can be called, so every formatter is ready; these patterns
        // fix every output above.
        instance = null;
        dayNameFormatter = new SimpleDateFormat("EEEE");
        dayMonthFormatter = new SimpleDateFormat("dd MMM");
        dayMonthYearFormatter = new SimpleDateFormat("dd MMM yy");
        dayDateYearFormatter = new SimpleDateFormat("EE, dd MMM yy");
        timeFormatter = new SimpleDateFormat("HH:mm");
        timeFormatterAMPM = new SimpleDateFormat("hh:mm aa");
        dayDateTimeFormatterAMPM = new SimpleDateFormat("EE, dd MMM, hh:mm aa");
        dayDateYearTimeFormatterAMPM = new SimpleDateFormat("EE, dd MMM yy, hh:mm aa");
        dateTimeFormatterAMPM = new SimpleDateFormat("dd MMM yyyy, hh:mm aa");
        dayDateTimeFormatterAMPMSec = new SimpleDateFormat("EE, dd MMM, hh:mm:ss aa");
        monthYearFormatter = new SimpleDateFormat("MMMM, yyyy");
    }

    /** The same (null) instance under the name Java callers use; every member is static. */
    public static final DateFormatter INSTANCE = instance;
}
