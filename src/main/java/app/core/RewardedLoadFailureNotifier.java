/*
 * Delivers its stored error code to a RewardedAdCallback's load-failure method; other listeners
 * fail the cast.
 */
package app.core;

public final class RewardedLoadFailureNotifier implements ListenerAction {
  public final int code;

  public RewardedLoadFailureNotifier(int code) {
    this.code = code;
  }

  public void call(Object l) {
    ((RewardedAdCallback) l).onAdFailedToLoad(code);
  }
}
