/*
 * Its adUnit field is final and null, so every instance reports no ad unit.
 */
package app.core;

public final class MediationConfig {
  public final AdUnitInfo adUnit = null;

  public MediationConfig(MediationOptions options) {
  }
}
