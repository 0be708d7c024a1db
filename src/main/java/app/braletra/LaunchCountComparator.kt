package app.braletra

import app.notification.BraleTraCount

/**
 * Sorts by count in descending order. Items that are not BraleTraCount throw on the cast.
 */
class LaunchCountComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val bCount = (b as BraleTraCount).count
        val aCount = (a as BraleTraCount).count

        return compareValues(bCount, aCount)
    }
}
