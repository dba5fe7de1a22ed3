/*
 * Writes debug and error messages to Android's log, always under the tag IconPack, so both levels
 * filter together.
 */
package app.core;

import android.util.Log;

public final class LogUtil {
    public static void debug(String message) {
        Log.d("IconPack", message);
    }

    public static void error(String message) {
        Log.e("IconPack", message);
    }
}
