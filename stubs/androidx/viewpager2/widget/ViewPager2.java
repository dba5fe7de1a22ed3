// Stand-in for androidx's ViewPager2: shows the current page, keeping those within the limit built.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.IntConsumer;

public class ViewPager2 extends FrameLayout {
    private final RecyclerView A;
    private final SparseArray<RecyclerView.ViewHolder> pages = new SparseArray<>();
    private RecyclerView.Adapter adapter;
    private int offscreenPageLimit;
    private int currentItem;
    public IntConsumer pageListener;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        A = new RecyclerView(context);
        addView(A, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        pages.clear();
        A.removeAllViews();
        setCurrentItem(0);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * ViewPager2 ignores this call without an adapter or items and clamps the item into range;
     * this stub stores it unclamped, throws without an adapter, and always notifies the listener.
     */
    public void setCurrentItem(int item) {
        currentItem = item;
        int last = Math.min(adapter.getItemCount() - 1, item + offscreenPageLimit);
        for (int position = Math.max(0, item - offscreenPageLimit); position <= last; position++) {
            if (pages.get(position) != null) continue;
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(A, 0);
            pages.put(position, holder);
            A.addView(holder.itemView);
            adapter.onBindViewHolder(holder, position);
        }
        for (int i = 0; i < pages.size(); i++)
            pages.valueAt(i).itemView.setVisibility(pages.keyAt(i) == item ? VISIBLE : INVISIBLE);
        if (pageListener != null) pageListener.accept(item);
    }
}
