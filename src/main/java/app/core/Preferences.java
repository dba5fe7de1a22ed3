/*
 * Typed access to the private preferences file named preferences; get builds a new wrapper on each
 * call, but every wrapper reads and writes the same file, so a change through one is seen through
 * any other. Writes use apply, which updates memory at once and saves to disk in the background.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.TreeSet;

public final class Preferences {
    public final SharedPreferences prefs;

    public Preferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static Preferences get(Context context) {
        return new Preferences(context.getSharedPreferences("preferences", Context.MODE_PRIVATE));
    }

    public boolean isShadowEnabled() {
        return prefs.getBoolean("shadow_enabled", true);
    }

    public int getIconShape() {
        // Defaults to 0, the unclipped shape, when never set.
        return prefs.getInt("icon_shape", 0);
    }

    public void setIconShape(int shape) {
        prefs.edit().putInt("icon_shape", shape).apply();
    }

    public Set<String> getBookmarks() {
        // Copied into a new TreeSet because the set getStringSet returns must not be modified, and
        // so names come out sorted.
        return new TreeSet<>(prefs.getStringSet("bookmarks", new TreeSet<>()));
    }

    /** Adds or removes the icon's bookmark; true when it is bookmarked now. */
    public boolean toggleBookmark(String name) {
        Set<String> bookmarks = getBookmarks();
        // add returns false for a name already present, which turns the toggle into a removal.
        boolean added = bookmarks.add(name);
        if (!added) bookmarks.remove(name);
        prefs.edit().putStringSet("bookmarks", bookmarks).apply();
        return added;
    }

    public boolean isIntroShown() {
        return prefs.getBoolean("intro_shown", false);
    }

    public void setIntroShown() {
        prefs.edit().putBoolean("intro_shown", true).apply();
    }
}
