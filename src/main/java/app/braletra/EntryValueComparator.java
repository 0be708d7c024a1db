/*
 * Compares AppUsageRecord values by count with the arguments swapped. An element of any other type
 * fails the cast with ClassCastException.
 */
package app.braletra;

import app.base.CoroutineUtils;
import app.notification.AppUsageRecord;

import java.util.Comparator;

public final class EntryValueComparator<T> implements Comparator<T> {
    // Sorts records by count, largest first.
    @Override
    public final int compare(T t, T t2) {
        return CoroutineUtils.compareValues(((AppUsageRecord) t2).count, ((AppUsageRecord) t).count);
    }
}
