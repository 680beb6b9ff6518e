// Stand-in: androidx.recyclerview.widget.RecyclerView.Adapter under the name app.recycler.RowAdapter.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RowAdapter extends RecyclerView.Adapter<RowHolder> {
}
