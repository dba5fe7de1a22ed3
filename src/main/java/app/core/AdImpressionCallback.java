package app.core;

public interface AdImpressionCallback {
  void onAppEvent(AppEventSource source, String s, String s1);
}
