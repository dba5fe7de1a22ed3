/*
 * An options type with no fields; the nested Builder's build returns a new instance on each call.
 */
package app.core;

public final class MediationOptions {
  public static final class Builder {
    public MediationOptions build() {
      return new MediationOptions();
    }
  }
}
