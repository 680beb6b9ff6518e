/*
 * RecyclerView adapter for the per-app screen-timeout list, which mixes category header rows and
 * app rows in one list of AppInfo. Rows with userId -1 use the header layout and show a category
 * name and icon; other rows show the app's name, icon, timeout label and checkbox. The mode field
 * switches app rows between normal display, with the timeout button, and selection, with the
 * checkbox. Listeners built on each bind send checks, button taps and row taps back through the
 * constructor's callbacks, and getCheckedItems collects the checked app rows.
 */
package screentimeout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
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

public final class TimeoutAdapter extends RecyclerView.Adapter {
    public final SettingsActivity context;
    public final TimeoutFunctionReference callbacks;
    public final IconLoader iconLoader;
    /**
     * Rows read this during bind, so after it changes, the list must be rebound before the
     * checkbox and button visibility switch.
     */
    public ChangeType mode;
    public final Function2 onCheckChanged;
    public final TimeoutActionCallback onChangeRemoveMode;
    /**
     * Header and app entries share this list, and the positions the holders use index straight
     * into it.
     */
    public ArrayList<AppInfo> items;
    /**
     * Passed as the key to timeoutOptions.launchForKey when a row is tapped in NORMAL mode.
     */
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
        // The shared KeyedTaskRunner instance, used to launch the timeout options for a tapped
        // row.
        this.timeoutOptions = KeyedTaskRunner.Companion.getInstance();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Out-of-range positions return -1, and onCreateViewHolder treats any type other than 0,
        // including -1, as an app row.
        if (position < 0 || position >= this.items.size()) {
            return -1;
        }
        // id -1 marks the header row
        return ((AppInfo) this.items.get(position)).userId == -1 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String label;
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            AppInfo appInfo = (AppInfo) this.items.get(position);
            itemViewHolder.itemName.setText(appInfo.appName);
            itemViewHolder.itemChecked.setChecked(appInfo.checked);
            long timeout = appInfo.timeout;
            Button button = itemViewHolder.extraButton;
            // The timeout is in milliseconds: the listed values get a localized label, and any
            // other value is shown as whole seconds. For example, 45000 gives "45s" and 1500 gives
            // "1s" through integer division.
            if (timeout == 15000) {
                label = this.context.getString(R.string.timeout_15s);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            } else if (timeout == 30000) {
                label = this.context.getString(R.string.timeout_30s);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            } else if (timeout == 60000) {
                label = this.context.getString(R.string.timeout_1m);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            } else if (timeout == 120000) {
                label = this.context.getString(R.string.timeout_2m);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            } else if (timeout == 300000) {
                label = this.context.getString(R.string.timeout_5m);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            } else if (timeout == 600000) {
                label = this.context.getString(R.string.timeout_10m);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            } else if (timeout == 999999) {
                label = this.context.getString(R.string.timeout_never);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            } else {
                label = (timeout / 1000) + "s";
            }
            button.setText(label);
            this.iconLoader.loadIcon(appInfo.packageName, itemViewHolder.itemIcon);
            // In any mode other than NORMAL, the checkbox replaces the timeout button; the
            // subtitle appears only for enabled apps in NORMAL mode.
            itemViewHolder.itemChecked.setVisibility(this.mode != ChangeType.NORMAL ? View.VISIBLE : View.GONE);
            button.setVisibility(this.mode != ChangeType.NORMAL ? View.GONE : View.VISIBLE);
            itemViewHolder.autoDimText.setVisibility(((AppInfo) this.items.get(position)).enabled && this.mode == ChangeType.NORMAL ? View.VISIBLE : View.GONE);
            // The last row omits its divider; for example, with 5 items, position 4 hides it and
            // positions 0 to 3 show it.
            itemViewHolder.dividerLine.setVisibility(position != this.items.size() - 1 ? View.VISIBLE : View.GONE);
            final AppInfo appInfo2 = (AppInfo) this.items.get(position);
            // Listeners are rebuilt on every bind so that they capture this row's current AppInfo
            // and position, because holders are recycled across rows.
            itemViewHolder.itemChecked.setOnClickListener(new ItemClickListener(appInfo2, itemViewHolder, this));
            itemViewHolder.itemLayout.setOnClickListener(new ItemClickListener(this, itemViewHolder, appInfo2));
            itemViewHolder.itemLayout.setOnLongClickListener(new ItemLongClickListener(this, itemViewHolder, 1));
            button.setOnClickListener(new ItemButtonClickListener(this, appInfo2, position));
            return;
        }
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            AppInfo headerInfo = (AppInfo) this.items.get(position);
            // Header rows use categoryName and categoryId instead of the app fields.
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
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            // viewType 0 inflates the header layout and every other type inflates the app row; the
            // casts require those layouts to generate ImageRowBinding and CheckableItemBinding.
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
     * Returns a new list, so later changes to items do not alter it, though the AppInfo objects in
     * it are the same ones.
     */
    public final ArrayList getCheckedItems() {
        ArrayList checked = new ArrayList();
        for (Object item : this.items) {
            // Headers are excluded even if their checked flag is set.
            if (((AppInfo) item).checked && ((AppInfo) item).userId != -1) {
                checked.add(item);
            }
        }
        return checked;
    }
}
