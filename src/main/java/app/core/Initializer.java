/*
 * Produces an object on demand through a single untyped initialize method.
 */
package app.core;

public interface Initializer {
  Object initialize();
}
