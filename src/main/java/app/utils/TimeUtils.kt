/*
 * Calendar helpers that forward to app.base, plus formatting of a second count as clock time.
 */
package app.utils

import java.util.Calendar
import java.util.Locale
import app.base.isDaySelected as baseIsDaySelected
import app.base.isTimeBetween as baseIsTimeBetween

/** True when this calendar's time of day lies between those of [start] and [end]; the range may pass midnight. */
fun Calendar.isTimeBetween(start: Calendar, end: Calendar): Boolean = baseIsTimeBetween(start, end)

/** True when the day mask holds this Calendar.DAY_OF_WEEK. */
fun Int.matchesDay(dayOfWeek: Int): Boolean = baseIsDaySelected(dayOfWeek)

/** Seconds as "hh:mm:ss". */
fun Long.toHoursMinutesSeconds(): String =
    String.format(Locale.US, "%02d:%02d:%02d", this / 3600, this % 3600 / 60, this % 60)

/**
 * Widens to Long and reuses that form. For example, 3725 gives 3725/3600 = 1, then 125/60 = 2 and
 * 5 left over, so "01:02:05".
 */
fun Int.toHoursMinutesSeconds(): String = toLong().toHoursMinutesSeconds()
