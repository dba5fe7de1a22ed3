package app.core;

public final class ImpressionAppEventNotifier implements ListenerAction {
  public final AppEventSource source;
  public final String s;
  public final String s1;

  public ImpressionAppEventNotifier(AppEventSource source, String s, String s1) {
    this.source = source;
    this.s = s;
    this.s1 = s1;
  }

  public void call(Object l) {
    ((AdImpressionCallback) l).onAppEvent(source, s, s1);
  }
}
