package app.core;

public abstract class IntArrays {
  /** Returns an array containing a single value of {@code 1}. */
  public static int[] ofOne() {
    // Returns a new array on each call, so callers may change it freely.
    return new int[] {1};
  }
}
