/*
 * Holds the TextView that a TestModeAdapter row writes its label into, taken from the row's data
 * binding, whose root becomes the item view.
 */
package app.keepscreen;

import android.widget.TextView;

import app.databinding.TextOnlyBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Row holder. Construction throws if the binding's labelText is null.
 */
public final class TestModeViewHolder extends ViewHolder {
    public final TextView modeText;

    public TestModeViewHolder(TextOnlyBinding binding) {
        super(binding.getRoot());
        TextView textView = binding.labelText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvMode");
        modeText = textView;
    }
}
