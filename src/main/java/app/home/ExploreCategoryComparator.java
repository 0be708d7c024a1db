/*
 * Orders items by casting each to ExploreCategory and comparing getOrder values through
 * CoroutineUtils.compareOrder; an element of any other type throws ClassCastException.
 */
package app.home;

import app.base.CoroutineUtils;
import in.velmevia.besuccessful.other.ExploreCategory;

import java.util.Comparator;

public final class ExploreCategoryComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return CoroutineUtils.compareOrder(((ExploreCategory) t).getOrder(), ((ExploreCategory) t2).getOrder());
    }
}
