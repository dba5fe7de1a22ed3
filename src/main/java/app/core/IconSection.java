package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled section of icon names; each name is a drawable.
 */
public final class IconSection {
    public final String title;
    /**
     * Filled in place by IconsLoader; getIcons returns this live list, not a copy.
     */
    public final List<String> icons = new ArrayList<>();

    public IconSection(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getIcons() {
        return icons;
    }
}
