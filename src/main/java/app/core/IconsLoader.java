/*
 * Parses the drawable XML resource into IconSection objects and publishes them through the static
 * MainActivity.sections, which the icon fragments read. Loading is skipped when sections already
 * exist, unless reload is true.
 */
package app.core;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.illmatic.d3.magenta.free.R;
import com.illmatic.d3.magenta.free.activities.MainActivity;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public final class IconsLoader {
    /** Reads res/xml/drawable.xml, each category followed by its items, into MainActivity.sections. */
    public static void load(Context context, boolean reload) throws Exception {
        if (MainActivity.sections != null && !reload) return;
        List<IconSection> sections = new ArrayList<>();
        XmlResourceParser parser = context.getResources().getXml(R.xml.drawable);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                // A category start tag opens a section titled by its title attribute; each item
                // appends its drawable attribute to the latest section, so an item before any
                // category calls get(-1) and throws IndexOutOfBoundsException.
                if (parser.getName().equals("category"))
                    sections.add(new IconSection(parser.getAttributeValue(null, "title")));
                else if (parser.getName().equals("item"))
                    sections.get(sections.size() - 1).icons.add(parser.getAttributeValue(null, "drawable"));
            }
        } finally {
            // Closed in finally, so the parser is released even when parsing throws.
            parser.close();
        }
        // Assigned only after a full parse, so readers never see a list from this call while it is
        // partly built.
        MainActivity.sections = sections;
    }
}
