/*
 * Delivers a stored AdFailure to an AdLoadCallback; call throws ClassCastException when given any
 * other listener type.
 */
package app.core;

public final class LoadFailureNotifier implements ListenerAction {
  public final AdFailure failure;

  public LoadFailureNotifier(AdFailure failure) {
    this.failure = failure;
  }

  public void call(Object l) {
    ((AdLoadCallback) l).onAdFailedToLoad(failure);
  }
}
