/*
 * Produces a Calendar set to midnight on the first day of the current month, for lazy
 * initialization.
 */
package app.alnenix

import app.base.CoroutineUtils
import java.util.Calendar

object StartOfMonthCalendar : () -> Calendar {
    override fun invoke(): Calendar {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            CoroutineUtils.setTimeOfDay(this, 0, 0, 0)
        }
        return calendar
    }
}
