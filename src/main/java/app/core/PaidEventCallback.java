/*
 * A single callback receiving a RewardData for each paid event.
 */
package app.core;

public interface PaidEventCallback {
  void onPaidEvent(RewardData reward);
}
