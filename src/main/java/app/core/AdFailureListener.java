/*
 * A single callback receiving an AdFailure, whose integer code tells why showing failed.
 */
package app.core;

public interface AdFailureListener {
  void onAdFailedToShow(AdFailure failure);
}
