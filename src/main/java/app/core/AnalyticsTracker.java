/*
 * Holds two untyped references, source and parent, set once by the constructor and exposed as
 * public final fields.
 */
package app.core;

public final class AnalyticsTracker {
  public final Object source;
  public final Object parent;

  public AnalyticsTracker(Object source, Object parent) {
    this.source = source;
    this.parent = parent;
  }
}
