/*
 * Delivers its app-event source to an AdShowCallback listener; other listener types fail the cast.
 */
package app.core;

public final class ShowAppEventNotifier implements ListenerAction {
  public final AppEventSource source;

  public ShowAppEventNotifier(AppEventSource source) {
    this.source = source;
  }

  public void call(Object l) {
    ((AdShowCallback) l).onAppEvent(source);
  }
}
