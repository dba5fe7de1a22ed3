/*
 * Throws IllegalArgumentException with a String.format message when the condition is false; the
 * message is formatted only on failure.
 */
package app.core;

public abstract class Checks {
  public static void checkArgument(boolean condition, String template, Object... args) {
    if (!condition) {
      throw new IllegalArgumentException(String.format(template, args));
    }
  }
}
