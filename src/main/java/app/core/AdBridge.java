/*
 * Declares one callback, notifyOpened, with no arguments and no result.
 */
package app.core;

public interface AdBridge {
  void notifyOpened();
}
