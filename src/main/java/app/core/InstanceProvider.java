/*
 * Supplies an untyped object through get; ObjectFactory extends it without adding methods.
 */
package app.core;

public interface InstanceProvider {
  Object get();
}
