// Stand-in: androidx.recyclerview.widget.RecyclerView.ViewHolder under the name app.recycler.RowHolder (the row holders of RefreshRateAppAdapter extend it).
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RowHolder extends RecyclerView.ViewHolder {
    public RowHolder(View itemView) {
        super(itemView);
    }
}
