/*
 * Compares Number values after intValue, so fractional parts are dropped first: 2.9 and 2 both
 * become 2.
 */
package app.braletra;

import app.base.CoroutineUtils;

import java.util.Comparator;

public final class IntValueComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return CoroutineUtils.compareValues(((Number) t).intValue(), ((Number) t2).intValue());
    }
}
