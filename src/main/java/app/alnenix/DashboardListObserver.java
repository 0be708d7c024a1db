/*
 * Forwards every list emitted by the observed LiveData to the streak board's lazily built
 * FeatureAdapter through submitList.
 */
package app.alnenix;

import app.ui.adapter.FeatureAdapter;

import java.util.List;

public final class DashboardListObserver<T> implements androidx.lifecycle.Observer {
  public final TaskStreakBoardDialog fragment;

  public DashboardListObserver(TaskStreakBoardDialog fragment) {
    this.fragment = fragment;
  }

  @Override()
  public final void onChanged(Object it) {
    // A value that is not a List fails this cast with ClassCastException.
    List list = (List) it;
    ((FeatureAdapter) fragment.streakAdapter.getValue()).submitList(list);
  }
}
