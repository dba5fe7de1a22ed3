/*
 * Activity that owns a FragmentRegistry and feeds it lifecycle events: onStart clears and
 * onSaveInstanceState sets the stateSaved flag that PendingTransaction.commit checks, and
 * onDestroy tears down shown and back-stacked fragments before the platform destroy. Options menus
 * are built by letting each shown fragment that set hasOptionsMenu add its items first.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

public class BaseActivity extends Activity {
    private final FragmentRegistry fragmentRegistry = new FragmentRegistry(this);

    public FragmentRegistry getFragmentRegistry() {
        return fragmentRegistry;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // shown is a LinkedHashMap, so fragments add menu items in the order their containers were
        // first used.
        for (BaseFragment fragment : fragmentRegistry.shown.values())
            if (fragment.hasOptionsMenu) fragment.onCreateOptionsMenu(menu, getMenuInflater());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentRegistry.stateSaved = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentRegistry.stateSaved = true;
    }

    @Override
    protected void onDestroy() {
        fragmentRegistry.destroy();
        super.onDestroy();
    }
}
