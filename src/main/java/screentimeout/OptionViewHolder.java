/*
 * Holds the three views of one radio row: the radio button, the label text and the container
 * layout. They are taken once from the row binding, so binding a row needs no view lookups.
 */
package screentimeout;

import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RadioRowBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final RadioButton radioButton;
    public final TextView titleView;
    public final RelativeLayout itemContainer;

    public OptionViewHolder(RadioRowBinding radioRowBinding) {
        super(radioRowBinding.getRoot());
        RadioButton radioButton = radioRowBinding.radioButton;
        // Each view is checked for null when the holder is built, so a layout missing one fails
        // here rather than during binding.
        Intrinsics.checkNotNullExpressionValue(radioButton, "radioButton");
        this.radioButton = radioButton;
        TextView textView = radioRowBinding.labelText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
        this.titleView = textView;
        RelativeLayout relativelayout = radioRowBinding.rowLayout;
        Intrinsics.checkNotNullExpressionValue(relativelayout, "itemContainer");
        this.itemContainer = relativelayout;
    }
}
