// Stand-in: androidx.recyclerview.widget.RecyclerView.ViewHolder under the name recycler.RecyclerViewHolder.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
