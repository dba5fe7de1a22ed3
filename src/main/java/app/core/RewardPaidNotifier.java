/*
 * Passes its reward to a listener's paid-event callback; other listener types throw
 * ClassCastException.
 */
package app.core;

public final class RewardPaidNotifier implements ListenerAction {
  public final RewardData reward;

  public RewardPaidNotifier(RewardData reward) {
    this.reward = reward;
  }

  public void call(Object l) {
    ((PaidEventCallback) l).onPaidEvent(reward);
  }
}
