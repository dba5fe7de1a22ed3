/*
 * Receives an app event as source, name and data, with the same signature as AdClickCallback and
 * AdImpressionCallback.
 */
package app.core;

public interface AppEventListener {
  void onAppEvent(AppEventSource source, String name, String data);
}
