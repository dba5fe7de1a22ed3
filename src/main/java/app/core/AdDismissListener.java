/*
 * A single no-argument dismissal callback that passes no details to the implementer.
 */
package app.core;

public interface AdDismissListener {
  void onAdDismissed();
}
