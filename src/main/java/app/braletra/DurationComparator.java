/*
 * Compares BraleTraTupleContentModel items by subtitle, passing their subtitles to
 * CoroutineUtils.compareValues in swapped order so the result is reversed.
 */
package app.braletra;

import app.base.CoroutineUtils;

import java.util.Comparator;

public final class DurationComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return CoroutineUtils.compareValues(((BraleTraTupleContentModel) t2).subtitle, ((BraleTraTupleContentModel) t).subtitle);
    }
}
