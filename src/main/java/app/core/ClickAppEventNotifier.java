package app.core;

public final class ClickAppEventNotifier implements ListenerAction {
  public final AppEventSource source;
  public final String s;
  public final String s1;

  public ClickAppEventNotifier(AppEventSource source, String s, String s1) {
    this.source = source;
    this.s = s;
    this.s1 = s1;
  }

  public void call(Object l) {
    ((AdClickCallback) l).onAppEvent(source, s, s1);
  }
}
