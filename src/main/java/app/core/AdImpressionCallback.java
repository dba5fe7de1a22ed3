/*
 * Receives an app event's source, name and data; ImpressionAppEventNotifier calls it with the
 * values it stored.
 */
package app.core;

public interface AdImpressionCallback {
  void onAppEvent(AppEventSource source, String name, String data);
}
