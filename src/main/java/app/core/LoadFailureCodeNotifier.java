/*
 * Delivers a stored integer failure code to an AdLoadCallback through its int overload of
 * onAdFailedToLoad.
 */
package app.core;

public final class LoadFailureCodeNotifier implements ListenerAction {
  public final int code;

  public LoadFailureCodeNotifier(int code) {
    this.code = code;
  }

  public void call(Object l) {
    ((AdLoadCallback) l).onAdFailedToLoad(code);
  }
}
