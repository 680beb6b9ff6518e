package screentimeout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.displayassistant.R;

import base.SettingsActivity;
import app.viewholder.HeaderViewHolder;
import app.databinding.CheckableItemBinding;
import app.databinding.ImageRowBinding;
import app.zenrora.core.ChangeType;
import model.CodedEntry;
import app.zenrora.core.KeyedTaskRunner;
import app.util.ResourceHelper;
import model.AppInfo;
import kotlin.jvm.functions.Function2;
import app.refreshrate.ui.ItemLongClickListener;
import util.IconLoader;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * RecyclerView adapter for a mixed list of header rows and app rows. The row kind is decided by
 * the AppInfo id alone.
 */
public final class TimeoutAdapter extends RecyclerView.Adapter {
    public final SettingsActivity context;
    public final TimeoutFunctionReference callbacks;
    public final IconLoader iconLoader;
    /**
     * Visibility is read from mode only at bind time. After mode changes, rows keep their old
     * checkbox and button state until they are bound again. Click listeners read mode at click
     * time.
     */
    public ChangeType mode;
    public final Function2 onCheckChanged;
    public final TimeoutActionCallback onChangeRemoveMode;
    public ArrayList<AppInfo> items;
    public final String logTag;
    public final KeyedTaskRunner timeoutOptions;

    public TimeoutAdapter(SettingsActivity context, TimeoutFunctionReference timeoutFunctionReference, IconLoader iconLoader, TimeoutActionCallback onChangeRemoveMode, Function2 onCheckChanged) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(iconLoader, "mPkgIconLoader");
        Intrinsics.checkNotNullParameter(onChangeRemoveMode, "onChangeRemoveMode");
        this.context = context;
        this.callbacks = timeoutFunctionReference;
        this.iconLoader = iconLoader;
        this.mode = ChangeType.NORMAL;
        this.onChangeRemoveMode = onChangeRemoveMode;
        this.onCheckChanged = onCheckChanged;
        this.items = new ArrayList<>();
        this.logTag = "GG.DA.ScreenTimeoutAdapter";
        this.timeoutOptions = KeyedTaskRunner.Companion.getInstance();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Out-of-range positions give -1, which onCreateViewHolder treats as an item row because
        // it is not 0.
        if (i < 0 || i >= this.items.size()) {
            return -1;
        }
        // id -1 marks the header row
        return ((AppInfo) this.items.get(i)).userId == -1 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String string;
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            AppInfo appInfo = (AppInfo) this.items.get(i);
            itemViewHolder.itemName.setText(appInfo.appName);
            itemViewHolder.itemChecked.setChecked(appInfo.checked);
            long j4 = appInfo.timeout;
            Button button = itemViewHolder.extraButton;
            // Timeouts are in milliseconds. 15000, 30000, 60000, 120000, 300000 and 600000 map to
            // fixed labels. Any other value is shown as whole seconds by integer division: 45000
            // gives "45s" and 1500 gives "1s".
            if (j4 == 15000) {
                string = this.context.getString(R.string.timeout_15s);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (j4 == 30000) {
                string = this.context.getString(R.string.timeout_30s);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (j4 == 60000) {
                string = this.context.getString(R.string.timeout_1m);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (j4 == 120000) {
                string = this.context.getString(R.string.timeout_2m);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (j4 == 300000) {
                string = this.context.getString(R.string.timeout_5m);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (j4 == 600000) {
                string = this.context.getString(R.string.timeout_10m);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (j4 == 999999) {
                string = this.context.getString(R.string.timeout_never);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else {
                string = (j4 / 1000) + "s";
            }
            button.setText(string);
            this.iconLoader.loadIcon(appInfo.packageName, itemViewHolder.itemIcon);
            // Selection modes show the checkbox and hide the timeout button, and NORMAL does the
            // reverse. The auto-dim text appears only in NORMAL mode.
            itemViewHolder.itemChecked.setVisibility(this.mode != ChangeType.NORMAL ? 0 : 8);
            button.setVisibility(this.mode != ChangeType.NORMAL ? 8 : 0);
            itemViewHolder.autoDimText.setVisibility(((AppInfo) this.items.get(i)).enabled && this.mode == ChangeType.NORMAL ? 0 : 8);
            // The divider is hidden only on the last row.
            itemViewHolder.dividerLine.setVisibility(i != this.items.size() - 1 ? 0 : 8);
            final AppInfo appInfo2 = (AppInfo) this.items.get(i);
            // Listeners are created again on every bind, so they capture the current item. The
            // button's position is fixed at bind time.
            itemViewHolder.itemChecked.setOnClickListener(new ItemClickListener(appInfo2, itemViewHolder, this));
            itemViewHolder.itemLayout.setOnClickListener(new ItemClickListener(this, itemViewHolder, appInfo2));
            itemViewHolder.itemLayout.setOnLongClickListener(new ItemLongClickListener(this, itemViewHolder, 1));
            button.setOnClickListener(new ItemButtonClickListener(this, appInfo2, i));
            return;
        }
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            AppInfo headerInfo = (AppInfo) this.items.get(i);
            headerViewHolder.titleView.setText(headerInfo.categoryName);
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            int type = headerInfo.categoryId;
            CodedEntry headerType = ResourceHelper.findById(type);
            // A header type that findById does not recognise falls back to the default header
            // icon.
            Drawable drawable = headerType != null ? context.getDrawable(headerType.iconRes) : context.getDrawable(R.drawable.ic_header_default);
            headerViewHolder.iconView.setImageDrawable(drawable);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 0 inflates a header. Every other value, -1 included, inflates an item row.
        if (i == 0) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new HeaderViewHolder((ImageRowBinding) binding);
        } else {
            ViewDataBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.screen_timeout_item_app, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
            return new ItemViewHolder((CheckableItemBinding) binding2);
        }
    }

    /**
     * Returns checked app rows, never headers, even if a header's checked flag is set. A new list
     * is built on each call and is empty when nothing is checked.
     */
    public final ArrayList getCheckedItems() {
        ArrayList arrayList = new ArrayList();
        for (Object obj : this.items) {
            if (((AppInfo) obj).checked && ((AppInfo) obj).userId != -1) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
