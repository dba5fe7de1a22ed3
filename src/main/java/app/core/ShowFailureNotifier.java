/*
 * Passes its failure to an AdShowCallback's failed-to-show method; other listener types fail the
 * cast.
 */
package app.core;

public final class ShowFailureNotifier implements ListenerAction {
  public final AdFailure failure;

  public ShowFailureNotifier(AdFailure failure) {
    this.failure = failure;
  }

  public void call(Object l) {
    ((AdShowCallback) l).onAdFailedToShow(failure);
  }
}
