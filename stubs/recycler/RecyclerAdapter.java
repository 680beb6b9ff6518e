// Stand-in: androidx.recyclerview.widget.RecyclerView.Adapter under the name recycler.RecyclerAdapter.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
}
