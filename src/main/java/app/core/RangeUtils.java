package app.core;

public abstract class RangeUtils extends RangeUtilsBase {
  /**
   * Returns {@code value} constrained to the range from {@code min} to {@code max}, inclusive on both ends.
   */
  public static int clamp(int value, int min, int max) {
    // A min above max fails here, before clamping. clamp(15, 0, 10) gives 10, and clamp(-3, 0, 10)
    // gives 0.
    Checks.checkArgument(min <= max, "min (%s) must be less than or equal to max (%s)", min, max);
    return Math.min(Math.max(value, min), max);
  }
}
