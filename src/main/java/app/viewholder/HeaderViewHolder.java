/*
 * Keeps the header's title and icon views from the binding, whose root is the item view, so
 * binding a recycled header only sets text and image.
 */
package app.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.ImageRowBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Category header row of the app lists: the category icon and name.
 */
public final class HeaderViewHolder extends ViewHolder {
    public final TextView titleView;
    public final ImageView iconView;

    public HeaderViewHolder(ImageRowBinding binding) {
        super(binding.getRoot());
        this.titleView = binding.labelText;
        this.iconView = binding.iconImage;
    }
}
