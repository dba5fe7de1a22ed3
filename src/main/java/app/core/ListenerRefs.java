/*
 * Runs an action on whatever listener an AtomicReference holds, and does nothing when it is empty;
 * the reference is read once, so a concurrent clear cannot null it between check and call.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerRefs {
  public static void dispatch(AtomicReference slot, ListenerAction action) {
    Object listener = slot.get();
    if (listener != null) {
      action.call(listener);
    }
  }
}
