/*
 * Load-outcome callbacks; the two onAdFailedToLoad overloads take an AdFailure or a bare integer
 * code, used by LoadFailureNotifier and LoadFailureCodeNotifier.
 */
package app.core;

public interface AdLoadCallback {
  void onAdShown();
  void onAdFailedToLoad(AdFailure failure);
  void onAdFailedToLoad(int code);
}
