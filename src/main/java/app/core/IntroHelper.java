/*
 * Shows a dialog explaining the icons screen once, using the intro_shown preference as the marker.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;

import com.illmatic.d3.magenta.free.R;

public final class IntroHelper {
    /** Tells how the icons screen works, the first time only. */
    public static void showIconsIntro(Activity activity) {
        Preferences preferences = Preferences.get(activity);
        if (preferences.isIntroShown()) return;
        // Marked before the dialog appears, so the flag is set even if the dialog is dismissed
        // without pressing OK, and later calls return at once.
        preferences.setIntroShown();
        new AlertDialog.Builder(activity)
                .setTitle(R.string.intro_title)
                .setMessage(R.string.intro_icons)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
