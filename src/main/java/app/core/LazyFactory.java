/*
 * Wraps an initializer, checked for null first, in a SynchronizedLazyValue.
 */
package app.core;

public abstract class LazyFactory {
  public static LazyValue lazy(Initializer initializer) {
    ParameterChecks.checkNotNull(initializer, "initializer");
    return new SynchronizedLazyValue(initializer, null, 2, null);
  }
}
