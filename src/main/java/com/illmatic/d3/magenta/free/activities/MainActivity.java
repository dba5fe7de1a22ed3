/*
 * Shows the activity layout with an IconsFragment in the container under the tag icons, and keeps
 * a search-mode flag set through SearchModeHost.
 */
package com.illmatic.d3.magenta.free.activities;

import android.os.Bundle;

import com.illmatic.d3.magenta.free.R;

import java.util.List;

import app.core.BaseActivity;
import app.core.IconsFragment;
import app.core.SearchModeHost;

public class MainActivity extends BaseActivity implements SearchModeHost {
    public static List sections;
    public boolean searchMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getFragmentRegistry().beginTransaction()
                .replace(R.id.container, new IconsFragment(), "icons")
                .commit();
    }

    @Override
    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    @Override
    public void onBackPressed() {
        // In search mode Back pops the fragment stack; if nothing pops, default handling runs and
        // the flag stays on.
        if (searchMode && getFragmentRegistry().popBackStack()) {
            setSearchMode(false);
            return;
        }
        super.onBackPressed();
    }
}
