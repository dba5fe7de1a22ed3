package app.core;

public interface AdClickCallback {
  void onAppEvent(AppEventSource source, String s, String s1);
}
