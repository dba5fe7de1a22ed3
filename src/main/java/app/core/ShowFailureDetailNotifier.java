/*
 * Passes its failure to an AdShowCallback's detailed show-failure method; other listener types
 * fail the cast.
 */
package app.core;

public final class ShowFailureDetailNotifier implements ListenerAction {
  public final AdFailure failure;

  public ShowFailureDetailNotifier(AdFailure failure) {
    this.failure = failure;
  }

  public void call(Object l) {
    ((AdShowCallback) l).onAdShowFailureDetail(failure);
  }
}
