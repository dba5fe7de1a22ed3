/*
 * Writes an error and its throwable to Android's log under the tag SdkLog.
 */
package app.core;

import android.util.Log;

public final class SdkLog {
  public static void error(String message, Throwable t) {
    Log.e("SdkLog", message, t);
  }
}
