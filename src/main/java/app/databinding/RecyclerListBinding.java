/*
 * Holds typed references to a list screen's title, RecyclerView, empty-state text and footer. The
 * constructor stores them and passes 0 as the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RecyclerView itemList;
    public final TextView emptyText;
    public final LinearLayout footerLayout;

    /**
     * Takes the same view types in the same order as RecyclerSheetBinding, so the two bindings are
     * built the same way.
     */
    public RecyclerListBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText, RecyclerView itemList, TextView emptyText, LinearLayout footerLayout) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
    }
}
