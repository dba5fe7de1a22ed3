/*
 * Callbacks a rewarded ad fires through its lifecycle, ending with the earned reward.
 */
package app.core;

public interface RewardListener {
  void onAdOpened();
  void onAdLeftApplication();
  void onVideoEnded();
  void onAdCompleted();
  void onAdStarted();
  void onUserEarnedReward(RewardData reward);
}
