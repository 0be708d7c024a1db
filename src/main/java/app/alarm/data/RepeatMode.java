package app.alarm.data;

/**
 * AlarmTimeCalculator switches on ordinals 3 to 6, so reordering constants changes which repeat
 * step is applied.
 */
public enum RepeatMode {
    NO_REPEAT, CUSTOM, DAYS, CUSTOM_DAYS, CUSTOM_WEEKS, CUSTOM_MONTHS, CUSTOM_YEARS
}
