/*
 * Shows icon names as a four-column grid of image-and-label cells drawn by showIcons from
 * getIcons: a non-negative section indexes MainActivity.sections, a negative one reads bookmarks
 * from Preferences. While the view exists, a listener redraws the grid on any change to the
 * preferences file, so a shape picked in IconShapeDialog or a bookmark toggled here updates it.
 * The listener is registered in onCreateView and unregistered in onDestroy, both needing an
 * attached activity.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.illmatic.d3.magenta.free.R;
import com.illmatic.d3.magenta.free.activities.MainActivity;

import java.util.Collection;

/** The icons of a section, or the bookmarked ones for -1; a long click toggles a bookmark. */
public class IconsSectionFragment extends BaseFragment {
    public int section;
    public GridLayout grid;
    // Redraws on shape and bookmark changes; held here, as SharedPreferences holds it weakly.
    public SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> showIcons();

    public static IconsSectionFragment newInstance(int section) {
        IconsSectionFragment fragment = new IconsSectionFragment();
        fragment.section = section;
        return fragment;
    }

    public Collection<String> getIcons() {
        // Bookmarks come back as a TreeSet, so they show in sorted name order.
        if (section < 0) return Preferences.get(getActivity()).getBookmarks();
        // Needs IconsLoader to have run, with the index within the loaded sections.
        return ((IconSection) MainActivity.sections.get(section)).getIcons();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        grid = new GridLayout(getActivity());
        grid.setColumnCount(4);
        // Registered before the first draw so later preference writes redraw this grid.
        Preferences.get(getActivity()).prefs.registerOnSharedPreferenceChangeListener(listener);
        showIcons();
        ScrollView view = new ScrollView(getActivity());
        view.addView(grid);
        return view;
    }

    public void showIcons() {
        Context context = getActivity();
        Preferences preferences = Preferences.get(context);
        int shape = preferences.getIconShape();
        // 48 density-independent pixels converted to pixels, for example 144 on a density-3
        // screen; each cell is twice this wide and padded by a quarter of it.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        grid.removeAllViews();
        for (String name : getIcons()) {
            ImageView image = new ImageView(context);
            // Resolves the name as a drawable in this app's package; an unknown name yields
            // identifier 0.
            image.setImageResource(context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
            // Shape 0 leaves the image unclipped; any other value clips to the outline below.
            image.setClipToOutline(shape != 0);
            image.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Shape 1 gives a circle, shape 3 a rounded square whose corner radius is a
                    // quarter of size, for example 36 pixels when size is 144, and any other value
                    // a plain rectangle.
                    if (shape == 1) outline.setOval(0, 0, view.getWidth(), view.getHeight());
                    else outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), shape == 3 ? size / 4f : 0);
                }
            });
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(size / 4, size / 4, size / 4, size / 4);
            cell.addView(image, new LinearLayout.LayoutParams(size, size));
            cell.addView(label);
            cell.setOnLongClickListener(v -> {
                // toggleBookmark writes the preferences, which fires the listener and redraws the
                // grid.
                boolean added = preferences.toggleBookmark(name);
                Toast.makeText(context, context.getString(added ? R.string.bookmark_added : R.string.bookmark_removed, name),
                        Toast.LENGTH_SHORT).show();
                // Returning true consumes the long click, so no further click handling follows.
                return true;
            });
            grid.addView(cell, new GridLayout.LayoutParams(new ViewGroup.LayoutParams(size * 2, ViewGroup.LayoutParams.WRAP_CONTENT)));
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy clears activity, since getActivity is needed to
        // reach the preferences.
        Preferences.get(getActivity()).prefs.unregisterOnSharedPreferenceChangeListener(listener);
        super.onDestroy();
    }
}
