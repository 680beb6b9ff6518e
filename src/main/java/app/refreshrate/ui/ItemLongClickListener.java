/*
 * Long-press handler shared by the refresh rate and screen timeout lists. In NORMAL mode it asks
 * the adapter to switch into remove mode and then clicks the pressed row's check box, so the row
 * pressed becomes the first selection. The variant decides which adapter and view holder types the
 * stored fields are cast to.
 */
package app.refreshrate.ui;

import android.view.View;

import app.zenrora.core.ChangeType;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import screentimeout.ItemViewHolder;
import screentimeout.TimeoutAdapter;
import app.viewholder.CheckItemViewHolder;

public final class ItemLongClickListener
        implements View.OnLongClickListener
{
    // 0: refresh rate list, otherwise: screen timeout list
    public final int variant;

    public final Adapter host;
    public final ViewHolder binding;

    /**
     * variant must match the arguments: 0 needs RefreshRateAppAdapter with CheckItemViewHolder,
     * and any other value needs TimeoutAdapter with ItemViewHolder, or onLongClick throws
     * ClassCastException.
     */
    public ItemLongClickListener(Adapter host, ViewHolder binding, int variant)
    {
        this.variant = variant;

        this.host = host;
        this.binding = binding;
    }

    @Override
    public final boolean onLongClick(View view)
    {
        // Returns true only when the press started a mode change; outside NORMAL mode the press is
        // left unconsumed.
        boolean result = false;
        switch (variant) {
            case 0:
                RefreshRateAppAdapter host = (RefreshRateAppAdapter) this.host;
                if (host.mode == ChangeType.NORMAL) {
                    host.onChangeRemoveMode.invoke();
                    ((CheckItemViewHolder) this.binding).checkBox.performClick();
                    result = true;
                }
                break;

            default:
                TimeoutAdapter timeoutHost = (TimeoutAdapter) this.host;
                if (timeoutHost.mode == ChangeType.NORMAL) {
                    timeoutHost.onChangeRemoveMode.invoke();
                    ((ItemViewHolder) this.binding).itemChecked.performClick();
                    result = true;
                }
                break;
        }

        return result;
    }
}
