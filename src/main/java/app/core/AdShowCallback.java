/*
 * Callbacks for the stages of showing: click, recorded click, opening, leaving the app and
 * failure, with failure reported through two methods that both take an AdFailure.
 */
package app.core;

public interface AdShowCallback {
  void onAdClicked();
  void onAdClickRecorded();
  void onAdOpened();
  void onAdLeftApplication();
  void onAdFailedToShow(AdFailure failure);
  void onAdShowFailureDetail(AdFailure failure);
  void onAppEvent(AppEventSource source);
}
