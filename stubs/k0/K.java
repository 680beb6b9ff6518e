// Stand-in: androidx.recyclerview RecyclerView.LayoutManager (H = getPosition, static) under the name k0.K.
package k0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class K extends RecyclerView.LayoutManager {
    public static int H(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }
}
