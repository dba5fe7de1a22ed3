/*
 * Two no-argument callbacks, one when shown and one on impression, neither receiving details.
 */
package app.core;

public interface AdShowListener {
  void onAdShown();
  void onAdImpression();
}
