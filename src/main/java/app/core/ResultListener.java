/*
 * Callback that receives a named event with its data in a Bundle.
 */
package app.core;

import android.os.Bundle;

public interface ResultListener {
    void onEvent(String eventName, Bundle events);
}
