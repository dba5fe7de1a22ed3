/*
 * Holds an Android Context in a final field set once at construction.
 */
package app.core;

import android.content.Context;

public final class ContextHandle {
  public final Context context;

  public ContextHandle(Context context) {
    this.context = context;
  }
}
