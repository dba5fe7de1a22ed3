/*
 * Single-method converter; tests pass the identity v -> v.
 */
package app.core;

public interface ValueConverter {
  Object convert(Object value);
}
