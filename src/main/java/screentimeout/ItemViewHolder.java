/*
 * Row holder for the timeout list. It takes the icon, name, checkbox, subtitle, row layout,
 * divider and timeout button from a CheckableItemBinding once, so that TimeoutAdapter can set each
 * one on every bind.
 */
package screentimeout;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckableItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView itemIcon;
    public final TextView itemName;
    public final CheckBox itemChecked;
    public final TextView autoDimText;
    public final RelativeLayout itemLayout;
    public final View dividerLine;
    public final Button extraButton;

    public ItemViewHolder(CheckableItemBinding checkableItemBinding) {
        // The binding's root becomes the holder's itemView, which RecyclerView attaches and
        // recycles.
        super(checkableItemBinding.getRoot());
        ImageView imageView = checkableItemBinding.iconImage;
        // Each checkNotNullExpressionValue throws NullPointerException if the binding left that
        // view null, so a layout missing a view fails at construction rather than during bind.
        Intrinsics.checkNotNullExpressionValue(imageView, "itemIcon");
        this.itemIcon = imageView;
        TextView textView = checkableItemBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "itemName");
        this.itemName = textView;
        CheckBox checkBox = checkableItemBinding.checkBox;
        Intrinsics.checkNotNullExpressionValue(checkBox, "itemChecked");
        this.itemChecked = checkBox;
        TextView textView2 = checkableItemBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView2, "autoDimText");
        this.autoDimText = textView2;
        RelativeLayout relativeLayout = checkableItemBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "itemLayout");
        this.itemLayout = relativeLayout;
        View view = checkableItemBinding.divider;
        Intrinsics.checkNotNullExpressionValue(view, "dividerLine");
        this.dividerLine = view;
        // This button shows the timeout label and, through ItemButtonClickListener, reports the
        // row's timeout when tapped.
        Button button = checkableItemBinding.actionButton;
        Intrinsics.checkNotNullExpressionValue(button, "btnExtra");
        this.extraButton = button;
    }
}
