/*
 * Extends the section grid with a search field above it: getIcons is overridden to filter names
 * across all loaded sections, and each text change calls showIcons, which rebuilds the grid from
 * that filtered list. The field must exist before the inherited view is built, because
 * super.onCreateView calls showIcons and so getIcons at once.
 */
package app.core;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.illmatic.d3.magenta.free.R;
import com.illmatic.d3.magenta.free.activities.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * A text field over the icons of all sections whose names contain its text, ignoring case.
 */
public class IconsSearchFragment extends IconsSectionFragment {
    public EditText search;

    @Override
    public Collection<String> getIcons() {
        // Query and names are both lowercased with Locale.ROOT so matching does not depend on the
        // device language; for example, the query Ar matches arrow and Star.
        String query = search.getText().toString().toLowerCase(Locale.ROOT);
        List<String> icons = new ArrayList<>();
        // An empty query yields no icons rather than all of them, so the grid starts empty.
        if (query.isEmpty()) return icons;
        // Requires IconsLoader to have filled MainActivity.sections; a name present in two
        // sections is listed twice.
        for (Object section : MainActivity.sections)
            for (String icon : ((IconSection) section).getIcons())
                if (icon.toLowerCase(Locale.ROOT).contains(query)) icons.add(icon);
        return icons;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before super.onCreateView, whose showIcons call reads this field.
        search = new EditText(getActivity());
        search.setHint(R.string.search_hint);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, rebuilding the whole grid on each keystroke.
                showIcons();
            }
        });
        LinearLayout view = new LinearLayout(getActivity());
        view.setOrientation(LinearLayout.VERTICAL);
        view.addView(search);
        view.addView(super.onCreateView(inflater, container, savedInstanceState));
        return view;
    }
}
