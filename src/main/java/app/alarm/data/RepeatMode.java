/*
 * Alarm repeat kinds; ordinals 3 to 6 are the interval modes.
 */
package app.alarm.data;

public enum RepeatMode {
    NO_REPEAT, CUSTOM, DAYS, INTERVAL_DAY, INTERVAL_WEEK, INTERVAL_MONTH, INTERVAL_YEAR
}
