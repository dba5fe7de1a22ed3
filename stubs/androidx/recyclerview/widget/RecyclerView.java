// Stand-in for androidx's RecyclerView: the page host inside ViewPager2, with its adapter and holder types.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    /** The view cache size. */
    private int p0 = 2;

    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * Not generic here, unlike androidx's Adapter<VH extends ViewHolder>.
     */
    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
