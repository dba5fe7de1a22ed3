/*
 * Maps an input object to a PendingValue, a Future whose result can be read once the transform
 * completes.
 */
package app.core;

public interface AsyncTransform {
  PendingValue apply(Object obj);
}
