/*
 * Represents a time of day as an hour and a minute, ordered by hour and then by minute, with
 * helpers that turn it into a calendar, a padded string or the next alarm instant. The nested
 * ScheduleFactory, reached through Companion, picks the next or previous entry of a schedule list
 * relative to a calendar and shifts the date by one day when needed.
 */
package in.velmevia.besuccessful.model;

import app.base.CoroutineUtils;
import in.velmevia.besuccessful.interfaces.ProguardSafe;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleModel implements Comparable<ScheduleModel>, ProguardSafe {
    /**
     * The single factory instance, created in the static block below; its private constructor
     * keeps other code from creating more.
     */
    public static final ScheduleFactory Companion;
    private int hour;
    private int minute;

    public ScheduleModel(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public final int getHour() {
        return hour;
    }

    public final void setHour(int hour) {
        this.hour = hour;
    }

    public final int getMinute() {
        return minute;
    }

    public final void setMinute(int minute) {
        this.minute = minute;
    }

    /**
     * Keeps today's date and the current second, and takes the hour and minute from this model.
     */
    public final Calendar toCalender() {
        Calendar calendar = Calendar.getInstance();
        CoroutineUtils.setTime(calendar, hour, minute, calendar.get(Calendar.SECOND));
        return calendar;
    }

    /**
     * The hour is compared first and the minute breaks ties: 9:30 against 10:05 compares 9 with 10
     * and gives -1.
     */
    @Override public int compareTo(ScheduleModel other) {
        int compareTo = hour;
        compareTo = Intrinsics.compare(compareTo, other.hour);
        return compareTo == 0 ? Intrinsics.compare(minute, other.minute) : compareTo;
    }

    @Override public String toString() {
        return "ScheduleModel(hour=" + hour + ", minute=" + minute + ')';
    }

    /**
     * Pads each part below 10 with a zero, so hour 7 and minute 5 give "07 : 05".
     */
    public final String getHourMinString() {
        int hour = this.hour;
        return (hour < 10 ? "0" : "") + hour + " : " + (minute < 10 ? "0" : "") + minute;
    }

    /**
     * Sets the calendar to hour:minute with zero seconds and adjusts it by days. If that instant
     * has already passed, the method moves one day forward, adjusts again with the true flag, and
     * sets hour and minute again.
     */
    public final long getNextAlarmTimeMilisDaysAdjusted(final int days) {
        Calendar now = Calendar.getInstance();
        CoroutineUtils.setTime(now, hour, minute, 0);
        CoroutineUtils.adjustToDays(now, days, false);
        long miliSeconds = now.getTimeInMillis();
        if (miliSeconds < System.currentTimeMillis()) {
            now.add(Calendar.DAY_OF_YEAR, 1);
            CoroutineUtils.adjustToDays(now, days, true);
            CoroutineUtils.setTime(now, hour, minute, 0);
            miliSeconds = now.getTimeInMillis();
        }
        return miliSeconds;
    }

    static {
        Companion = new ScheduleFactory();
    }

    public static final class ScheduleFactory {
        private ScheduleFactory() {
        }

        /**
         * Finds the calendar of the next (or, with next false, the previous) schedule in the list.
         * Bit 2 of defaults sets next to true, bit 4 sets calendar to the current time.
         */
        public static Calendar getScheduledCalendar(ScheduleFactory factory, List<ScheduleModel> list, boolean next,
                                                    Calendar calendar, int defaults) {
            if ((defaults & 2) != 0) {
                next = true;
            }
            if ((defaults & 4) != 0) {
                calendar = Calendar.getInstance();
            }
            // For an empty list, the given calendar is ignored and the current time is returned.
            if (list.isEmpty()) {
                calendar = Calendar.getInstance();
            } else {
                ScheduleModel selected;
                // A list of two or more entries is sorted in place while holding a lock on the
                // list itself, so the caller's order changes.
                if (list.size() != 1) {
                    synchronized (list) {
                        CoroutineUtils.sort(list);
                        ScheduleModel upcoming = null;
                        selected = null;
                        // In the sorted list, upcoming is the first entry strictly after the
                        // calendar's hour and minute, and selected is the last entry at or before
                        // it. For example, with 08:00, 12:00 and 18:00 and a 12:00 calendar,
                        // selected is 12:00 and upcoming is 18:00.
                        for (ScheduleModel model : list) {
                            if (model.getHour() == calendar.get(Calendar.HOUR_OF_DAY)
                                    ? model.getMinute() > calendar.get(Calendar.MINUTE)
                                    : model.getHour() > calendar.get(Calendar.HOUR_OF_DAY)) {
                                upcoming = model;
                                break;
                            }
                            selected = model;
                        }
                        // If no entry is later, upcoming wraps to the first entry; if no entry is
                        // earlier or equal, selected wraps to the last.
                        if (upcoming == null) {
                            upcoming = (ScheduleModel) kotlin.collections.CollectionsKt.first(list);
                        }
                        if (selected == null) {
                            selected = (ScheduleModel) kotlin.collections.CollectionsKt.last(list);
                        }
                        if (next) {
                            selected = upcoming;
                        }
                    }
                } else {
                    selected = list.get(0);
                }
                CoroutineUtils.clearSeconds(calendar);
                calendar.set(Calendar.HOUR_OF_DAY, selected.getHour());
                calendar.set(Calendar.MINUTE, selected.getMinute());
                long timeInMillis = calendar.getTimeInMillis();
                // The day shift compares against the current clock, not the given calendar: a next
                // time that has already passed moves to tomorrow, and a previous time still ahead
                // moves to yesterday.
                if (next) {
                    if (timeInMillis < System.currentTimeMillis()) {
                        calendar.add(Calendar.DAY_OF_YEAR, 1);
                    }
                } else if (timeInMillis > System.currentTimeMillis()) {
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                }
            }
            return calendar;
        }

        public final ScheduleModel fromCalendar(final Calendar calendar) {
            return new ScheduleModel(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        }
    }
}
