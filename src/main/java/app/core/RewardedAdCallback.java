/*
 * Rewarded-ad callbacks; unlike the show callbacks, a load failure arrives as a bare integer code.
 */
package app.core;

public interface RewardedAdCallback {
  void onAdImpression();
  void onAdShown();
  void onAdClicked();
  void onAdOpened();
  void onAdCompleted();
  void onAdStarted();
  void onAdFailedToLoad(int code);
  void onAppEvent(AppEventSource source);
}
