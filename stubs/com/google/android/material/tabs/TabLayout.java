// Stand-in for the material tab bar: tabs in a row; a click selects one, drawn opaque, others faded.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

/**
 * Extends LinearLayout, unlike the library class, which is a HorizontalScrollView, so tabs here
 * never scroll and each gets an equal share of the width.
 */
public class TabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private int selected = -1;
    public IntConsumer selectionListener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The tab at the index, or null. */
    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab addTab() {
        Tab tab = new Tab(tabs.size());
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return tab;
    }

    public void select(int index) {
        if (index == selected) return;
        selected = index;
        for (Tab tab : tabs) {
            tab.view.setSelected(tab.position == index);
            // Marks the selected tab by alpha alone, unlike the library, which tints the text and
            // draws an indicator.
            tab.view.setAlpha(tab.position == index ? 1f : 0.5f);
        }
        if (selectionListener != null) selectionListener.accept(index);
    }

    public final class Tab {
        public final int position;
        public final FrameLayout view;
        public TextView text;

        Tab(int position) {
            this.position = position;
            view = new FrameLayout(getContext());
            view.setAlpha(0.5f);
            view.setOnClickListener(v -> select(position));
            text = new TextView(getContext());
            view.addView(text, new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        public Tab setIcon(int resId) {
            text.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
            return this;
        }

        /** Sets a custom view; its android.R.id.text1 shows the text. */
        public Tab setCustomView(int layoutResId) {
            view.removeAllViews();
            View custom = LayoutInflater.from(getContext()).inflate(layoutResId, view, false);
            view.addView(custom);
            text = custom.findViewById(android.R.id.text1);
            return this;
        }

        public Tab setText(CharSequence title) {
            if (text != null) text.setText(title);
            return this;
        }
    }
}
