/*
 * Wraps one SignalProvider, fixed at construction and returned by getSignalProvider, with the same
 * shape as ConsentInfo.
 */
package app.core;

public final class LocationInfo {
  public final SignalProvider provider;

  public LocationInfo(SignalProvider provider) {
    this.provider = provider;
  }

  public SignalProvider getSignalProvider() {
    return this.provider;
  }
}
