/*
 * Deletes rows older than a cutoff from the notification and phone-lock logs; one cutoff, computed
 * once, applies to both tables.
 */
package `in`.velmevia.besuccessful.service.workers

import app.image.DateFormatter
import `in`.velmevia.besuccessful.repository.AppDatabase

/**
 * The nightly clean-up of the tables that only log events: captured notifications and phone-lock
 * rows older than [keepDays] days are deleted. The user's own rows (tasks, reminders, routines,
 * notes, journal, dashboard entries, restrictions) are never touched.
 */
fun AppDatabase.clearTables(keepDays: Int = 14) {
    val cutoff = DateFormatter.daysAgoMillis(keepDays)
    notificationDao().deleteOlderThan(cutoff)
    phoneLockDao().deleteOlderThan(cutoff)
}
