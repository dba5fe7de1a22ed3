/*
 * Minimal fragment base that FragmentRegistry.show attaches by setting activity and tag;
 * subclasses build their view in onCreateView. A child FragmentRegistry is created lazily on the
 * same activity and destroyed together with this fragment in onDestroy, which also detaches it.
 * BaseActivity reads hasOptionsMenu when it builds its menu.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

public abstract class BaseFragment {
    public BaseActivity activity;
    public String tag;
    public boolean hasOptionsMenu;
    public FragmentRegistry childRegistry;
    public final Lifecycle lifecycle = new Lifecycle();

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        hasOptionsMenu = hasMenu;
        // Rebuilds the activity's menu so the change shows at once; before attachment the flag is
        // only stored and read at the next menu build.
        if (activity != null) activity.invalidateOptionsMenu();
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public BaseActivity requireActivity() {
        BaseActivity attached = activity;
        if (attached == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return attached;
    }

    public FragmentRegistry getChildFragmentManager() {
        // Needs an attached activity; before show or after onDestroy, requireActivity throws
        // IllegalStateException.
        if (childRegistry == null) childRegistry = new FragmentRegistry(requireActivity());
        return childRegistry;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void onDestroy() {
        if (childRegistry != null) childRegistry.destroy();
        // Cleared last, so afterwards getActivity returns null and requireActivity throws.
        activity = null;
    }
}
