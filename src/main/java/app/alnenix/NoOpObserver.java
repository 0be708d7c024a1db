package app.alnenix;

/**
 * Observer that ignores the values it receives.
 */
public final class NoOpObserver<T> implements androidx.lifecycle.Observer {
  /**
   * A single shared instance serves every observer.
   */
  public static final NoOpObserver INSTANCE = new NoOpObserver<>();

  @Override()
  public final void onChanged(Object it) {
    // The cast still fails on a non-Integer value, even though the value is unused.
    Integer n = (Integer) it;
    // no-op
  }
}
