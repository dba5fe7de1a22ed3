/*
 * Delivers its stored app-event source to a RewardedAdCallback listener; other listener types fail
 * the cast.
 */
package app.core;

public final class RewardedAppEventNotifier implements ListenerAction {
  public final AppEventSource source;

  public RewardedAppEventNotifier(AppEventSource source) {
    this.source = source;
  }

  public void call(Object l) {
    ((RewardedAdCallback) l).onAppEvent(source);
  }
}
