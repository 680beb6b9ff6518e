/*
 * Backs a single-choice list of text options shown as radio rows. items holds the labels, and
 * selectedIndex marks the one row whose radio is checked and whose text is selected.
 */
package screentimeout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RadioRowBinding;
import app.zenrora.handlers.ClickActionHandler;
import app.keepscreen.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class OptionAdapter extends RecyclerView.Adapter {
    public final UiCallback host;
    public List items;
    /**
     * -1 means no row is selected. The owner sets this field directly and must notify the rows
     * that changed.
     */
    public int selectedIndex;

    public OptionAdapter(UiCallback uiCallback) {
        host = uiCallback;
        items = new ArrayList();
        selectedIndex = -1;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        CharSequence item = (CharSequence) this.items.get(position);
        TextView textView = holder.titleView;
        textView.setText(item);
        RadioButton radioButton = holder.radioButton;
        // Both branches are needed because holders are reused: a recycled row that was checked
        // must be cleared explicitly.
        if (position == selectedIndex) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
        if (position == selectedIndex) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
        RelativeLayout relativeLayout = holder.itemContainer;
        // A tap on the row and a tap on the radio itself go to separate handlers. The row handler
        // gets the holder; the radio handler gets this adapter and the bound position.
        relativeLayout.setOnClickListener(new ClickActionHandler(3, viewHolder));
        // The listener captures this bind's position, so rows must be rebound after the items
        // move.
        radioButton.setOnClickListener(new ClickHandler(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // The inflated layout must bind to RadioRowBinding, or the cast below throws
        // ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, 2131558453, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new OptionViewHolder((RadioRowBinding) binding);
    }
}
