/*
 * Places fragments into view containers and undoes placements: show attaches a fragment to this
 * registry's activity and replaces the container's views with its new view, while a
 * PendingTransaction added to the back stack pushes itself onto backStack. popBackStack takes the
 * latest such transaction, re-shows the fragment it displaced or empties the container, and
 * destroys the popped fragment. shown holds one fragment per container, in order of first use.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

/** Shows fragments in containers, with a back stack of transactions. */
public final class FragmentRegistry {
    public final BaseActivity activity;
    public final Map<ViewGroup, BaseFragment> shown = new LinkedHashMap<>();
    public final Deque<PendingTransaction> backStack = new ArrayDeque<>();
    public boolean stateSaved;

    public FragmentRegistry(BaseActivity activity) {
        this.activity = activity;
    }

    public BaseFragment findFragmentByTag(String tag) {
        // Scans only the currently shown fragments, so fragments held only in backStack are not
        // found; tag must be non-null or equals throws.
        for (BaseFragment fragment : shown.values())
            if (tag.equals(fragment.tag)) return fragment;
        return null;
    }

    public PendingTransaction beginTransaction() {
        return new PendingTransaction(this);
    }

    /** Returns the fragment shown there before; its child fragments go with its view. */
    public BaseFragment show(ViewGroup container, BaseFragment fragment, String tag) {
        // put replaces the container's entry and returns the earlier fragment, or null on first
        // use.
        BaseFragment previous = shown.put(container, fragment);
        if (previous != null && previous.childRegistry != null) previous.childRegistry.destroy();
        fragment.activity = activity;
        fragment.tag = tag;
        container.removeAllViews();
        container.addView(fragment.onCreateView(LayoutInflater.from(activity), container, null));
        activity.invalidateOptionsMenu();
        return previous;
    }

    public boolean popBackStack() {
        // poll takes from the head, where commit pushes, so pops run newest first.
        PendingTransaction transaction = backStack.poll();
        if (transaction == null) return false;
        if (transaction.previous != null)
            show(transaction.container, transaction.previous, transaction.previous.tag);
        else
            transaction.container.removeAllViews();
        transaction.fragment.onDestroy();
        return true;
    }

    public void destroy() {
        // Destroys every shown fragment and every displaced fragment still waiting in backStack,
        // then forgets both.
        for (BaseFragment fragment : shown.values()) fragment.onDestroy();
        for (PendingTransaction transaction : backStack)
            if (transaction.previous != null) transaction.previous.onDestroy();
        shown.clear();
        backStack.clear();
    }
}
