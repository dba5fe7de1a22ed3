/*
 * Wraps one SignalProvider, fixed at construction and returned unchanged by getSignalProvider.
 */
package app.core;

public final class ConsentInfo {
  public final SignalProvider provider;

  public ConsentInfo(SignalProvider provider) {
    this.provider = provider;
  }

  public SignalProvider getSignalProvider() {
    return this.provider;
  }
}
