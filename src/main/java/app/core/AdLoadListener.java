/*
 * A single callback taking an AdFailure; unlike AdLoadCallback it has no integer-code overload.
 */
package app.core;

public interface AdLoadListener {
  void onAdFailedToLoad(AdFailure failure);
}
