/*
 * An androidx lifecycle Observer with two shared instances: first, with kind 0, and second, with
 * kind 1. onChanged casts the value to List, so a value that is neither a list nor null throws
 * ClassCastException. Any other kind throws NullPointerException.
 */
package unnamed;

import java.util.List;

public final class ListObserver2<T> implements androidx.lifecycle.Observer {
  public static final ListObserver2 first = new ListObserver2(0);

  public static final ListObserver2 second = new ListObserver2(1);
  public final int kind;

  public ListObserver2(int kind) {
    this.kind = kind;
  }

  // Both observers ignore the emitted list.
  @Override public final void onChanged(Object o) {
    switch (this.kind) {
      case 0:
        List list2 = (List) o;
        return;
      case 1:
        List list3 = (List) o;

        return;
      default:
        throw null;
    }
  }
}
