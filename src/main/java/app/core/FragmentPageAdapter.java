/*
 * RecyclerView adapter that gives each page an empty full-size FrameLayout and, on binding, asks
 * FragmentRegistry.show to put a newly created fragment there, tagged by position. The registry
 * keys fragments by container, so a recycled page swaps its old fragment for the new one, and show
 * destroys only the old fragment's child registry.
 */
package app.core;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

/** Each page is a container into which the registry puts createFragment(position). */
public abstract class FragmentPageAdapter extends RecyclerView.Adapter {
    public final FragmentRegistry registry;

    public FragmentPageAdapter(FragmentRegistry registry, Lifecycle lifecycle) {
        this.registry = registry;
    }

    public abstract BaseFragment createFragment(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        // Pages fill the RecyclerView in both directions.
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(page);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is f plus the position, for example f2 for the third page, which
        // findFragmentByTag can look up; a new fragment is created on every bind, even for a
        // position bound before.
        registry.show((ViewGroup) holder.itemView, createFragment(position), "f" + position);
    }
}
