/*
 * Orders usage events by descending timestamp, so sorted lists start with the newest event.
 */
package app.running.task

import app.notification.UsageEventEntry

// sorts the newest events first
class ForegroundEventComparator : Comparator<UsageEventEntry> {
    override fun compare(a: UsageEventEntry, b: UsageEventEntry): Int {
        return compareValues(b.timestamp, a.timestamp)
    }
}
