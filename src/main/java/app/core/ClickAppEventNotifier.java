/*
 * Captures an app event's source, name and data so they can be delivered later; call casts the
 * listener to AdClickCallback, throwing ClassCastException for any other type, and forwards all
 * three values.
 */
package app.core;

public final class ClickAppEventNotifier implements ListenerAction {
  public final AppEventSource source;
  public final String name;
  public final String data;

  public ClickAppEventNotifier(AppEventSource source, String name, String data) {
    this.source = source;
    this.name = name;
    this.data = data;
  }

  public void call(Object l) {
    ((AdClickCallback) l).onAppEvent(source, name, data);
  }
}
