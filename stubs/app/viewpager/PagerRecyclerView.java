// Stand-in: androidx.viewpager2 ViewPager2.RecyclerViewImpl (G0 = smoothScrollToPosition) under the name app.viewpager.PagerRecyclerView.
package app.viewpager;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class PagerRecyclerView extends RecyclerView {
    public PagerRecyclerView(Context context) {
        super(context);
    }

    public void G0(int position) {
        smoothScrollToPosition(position);
    }
}
