/*
 * Builder for one fragment placement: replace records the container id, fragment and tag,
 * setTransition and addToBackStack add options, and commit applies them through
 * FragmentRegistry.show. A back-stacked transaction keeps its container and the displaced fragment
 * so popBackStack can restore it; otherwise the displaced fragment is destroyed at once.
 */
package app.core;

import android.view.ViewGroup;

public final class PendingTransaction {
    public final FragmentRegistry registry;
    public int containerId;
    public BaseFragment fragment;
    public String tag;
    public int transition;
    public boolean addToBackStack;
    public ViewGroup container;
    public BaseFragment previous;

    public PendingTransaction(FragmentRegistry registry) {
        this.registry = registry;
    }

    public PendingTransaction replace(int containerId, BaseFragment fragment, String tag) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.tag = tag;
        return this;
    }

    public PendingTransaction setTransition(int transition) {
        this.transition = transition;
        return this;
    }

    public PendingTransaction addToBackStack(String name) {
        // The name is not stored, so back-stack entries are anonymous and only popped newest
        // first.
        addToBackStack = true;
        return this;
    }

    public void commit() {
        // Refuses once the activity has saved its state, so the change is not lost;
        // commitAllowingStateLoss skips this check.
        if (registry.stateSaved)
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        commitAllowingStateLoss();
    }

    public void commitAllowingStateLoss() {
        // The view is looked up at commit time, so the id must name a ViewGroup in the activity's
        // current layout.
        container = registry.activity.findViewById(containerId);
        previous = registry.show(container, fragment, tag);
        if (addToBackStack) registry.backStack.push(this);
        else if (previous != null) previous.onDestroy();
        // Any non-zero transition fades the container in from transparent over 150 milliseconds;
        // the value chooses nothing else.
        if (transition != 0) {
            container.setAlpha(0);
            container.animate().alpha(1).setDuration(150).start();
        }
    }
}
