/*
 * Looks up the row's views once from the generated binding and keeps them in final fields, so the
 * adapter can rebind a recycled row without searching for views again.
 */
package app.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.CheckBoxRowBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * App row of the refresh rate list: icon, name, check box and the divider below it.
 */
public final class CheckItemViewHolder extends ViewHolder {
    public final TextView titleView;
    public final CheckBox checkBox;
    public final ImageView iconView;
    public final View dividerView;
    public final RelativeLayout rowView;

    public CheckItemViewHolder(CheckBoxRowBinding binding) {
        // The binding's root becomes the item view that RecyclerView measures and recycles.
        super(binding.getRoot());
        this.titleView = binding.labelText;
        this.checkBox = binding.checkBox;
        this.iconView = binding.iconImage;
        this.dividerView = binding.divider;
        this.rowView = binding.rowLayout;
    }
}
