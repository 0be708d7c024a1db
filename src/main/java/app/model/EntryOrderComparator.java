/*
 * Orders InstalledApp entries by packageName; elements of any other type fail the cast with
 * ClassCastException.
 */
package app.model;

import app.base.CoroutineUtils;
import java.util.Comparator;

public final class EntryOrderComparator<T> implements Comparator<T> {

  @Override
  public final int compare(T first, T second) {
    return CoroutineUtils.compareValues(((InstalledApp) first).packageName,
        ((InstalledApp) second).packageName);
  }
}
