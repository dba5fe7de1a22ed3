/*
 * Receives an app event as a source plus a name and a data string; ClickAppEventNotifier forwards
 * its stored values here.
 */
package app.core;

public interface AdClickCallback {
  void onAppEvent(AppEventSource source, String name, String data);
}
