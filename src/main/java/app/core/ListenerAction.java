/*
 * A deferred call on an untyped listener, which each implementation casts to the callback type it
 * expects.
 */
package app.core;

public interface ListenerAction {
  void call(Object listener);
}
