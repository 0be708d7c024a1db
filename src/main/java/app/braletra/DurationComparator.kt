/*
 * Orders BraleTraEvent values by duration, longest first; any other type throws ClassCastException
 * on the cast.
 */
package app.braletra

import app.notification.BraleTraEvent

class DurationComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val bCount = (b as BraleTraEvent).duration
        val aCount = (a as BraleTraEvent).duration

        return compareValues(bCount, aCount)
    }
}
