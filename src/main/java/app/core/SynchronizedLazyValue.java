package app.core;

/** Computed once under the lock; bit 2 of mask means none was given, and this is the lock. */
public final class SynchronizedLazyValue implements LazyValue {
  /**
   * Private sentinel, so an initializer that returns null still counts as done.
   */
  private static final Object UNSET = new Object();

  public Initializer initializer;
  public volatile Object value = UNSET;
  public final Object lock;

  public SynchronizedLazyValue(Initializer initializer, Object lock, int mask, Object marker) {
    this.initializer = initializer;
    this.lock = (mask & 2) != 0 ? this : lock;
  }

  @Override
  public Object getValue() {
    Object result = value;
    if (result != UNSET) {
      return result;
    }
    synchronized (lock) {
      if (value == UNSET) {
        value = initializer.initialize();
        // Released after the single run so that anything it captures can be collected.
        initializer = null;
      }
      return value;
    }
  }

  @Override
  public boolean isInitialized() {
    return value != UNSET;
  }
}
