/*
 * Boxes any object, null included, and unboxes it; unwrap throws ClassCastException on anything
 * not made by wrap.
 */
package app.core;

public final class WrappedObjects {
  public final Object value;

  WrappedObjects(Object value) {
    this.value = value;
  }

  public static WrappedObjects wrap(Object value) {
    return new WrappedObjects(value);
  }

  public static Object unwrap(Object wrapper) {
    return ((WrappedObjects) wrapper).value;
  }
}
