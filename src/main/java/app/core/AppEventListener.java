package app.core;

public interface AppEventListener {
  void onAppEvent(AppEventSource source, String s, String s1);
}
