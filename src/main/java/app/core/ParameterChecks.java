/*
 * Throws NullPointerException naming the parameter when the value is null, and returns otherwise.
 */
package app.core;

public abstract class ParameterChecks {
  public static void checkNotNull(Object value, String name) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
  }
}
