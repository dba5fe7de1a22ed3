/*
 * Stores an app event's source, name and data; call casts the listener to AdImpressionCallback,
 * throwing ClassCastException for other types, and forwards the values.
 */
package app.core;

public final class ImpressionAppEventNotifier implements ListenerAction {
  public final AppEventSource source;
  public final String name;
  public final String data;

  public ImpressionAppEventNotifier(AppEventSource source, String name, String data) {
    this.source = source;
    this.name = name;
    this.data = data;
  }

  public void call(Object l) {
    ((AdImpressionCallback) l).onAppEvent(source, name, data);
  }
}
