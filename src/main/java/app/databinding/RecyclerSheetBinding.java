package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.b_2;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same fields and constructor as RecyclerListBinding, but kept as a distinct type.
 */
public abstract class RecyclerSheetBinding extends e_2 {
    public final TextView titleText;
    public final RecyclerView itemList;
    public final TextView emptyText;
    public final LinearLayout footerLayout;

    public RecyclerSheetBinding(b_2 _bindingComponent, View _root, TextView titleText, RecyclerView itemList, TextView emptyText, LinearLayout footerLayout) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
    }
}
