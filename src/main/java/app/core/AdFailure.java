/*
 * Wraps one integer failure code in a final field, set once by the constructor and read directly.
 */
package app.core;

public final class AdFailure {
  public final int code;

  public AdFailure(int code) {
    this.code = code;
  }
}
