package app.notification

import app.model.InstalledApp

/**
 * One row of the phone usage timeline; time is when it happened, in epoch milliseconds.
 */
abstract class BraleTraEntry(@JvmField val time: Long)

/**
 * An app was in use from time on for duration milliseconds (per-app totals reuse it with time 0).
 */
class BraleTraEvent(time: Long, @JvmField val app: InstalledApp, @JvmField val duration: Long) : BraleTraEntry(time)

/**
 * Starts the entries of one day; time is that day's midnight.
 */
class BraleTraDayHeader(time: Long, @JvmField val app: InstalledApp) : BraleTraEntry(time)

/**
 * How often an app was launched.
 */
class BraleTraCount(time: Long, @JvmField val app: InstalledApp, @JvmField val count: Int) : BraleTraEntry(time)

/**
 * How many notifications an app posted.
 */
class AppNotificationCount(@JvmField val app: InstalledApp, @JvmField val count: Int)
