/*
 * Shows a RecyclerView list that mixes category header rows with app rows. Each AppInfo whose
 * userId is -1 is a header and maps to view type 0, and every other entry maps to type 1;
 * onCreateViewHolder inflates the matching layout for that type. The items list and mode are set
 * from outside and only show after a notifyDataSetChanged call, which rebinds each row. The mode
 * decides whether app rows show their check box. getSelectedItems reads the checked flags back and
 * leaves out header rows.
 */
package app.refreshrate.ui;

import app.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.CheckBoxRowBinding;
import app.databinding.ImageRowBinding;
import app.zenrora.core.ChangeType;
import app.zenrora.core.KeyedTaskRunner;
import model.CodedEntry;
import app.util.ResourceHelper;

import util.IconLoader;

import model.AppInfo;

import app.viewholder.CheckItemViewHolder;
import app.viewholder.HeaderViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.functions.Function2;

/**
 * Adapter for the refresh rate app list, with a header row for each category.
 */
public final class RefreshRateAppAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final String tag = "GG.DA.RefreshRateAppAdapter";
    public final Context context;
    public final Function2 callback;
    /**
     * Holds header and app rows in display order, and RecyclerView positions index straight into
     * it, so any change needs a notifyDataSetChanged call before the next bind.
     */
    public ArrayList<AppInfo> items;
    /**
     * Starts as NORMAL, so check boxes stay hidden until another mode is set.
     */
    public ChangeType mode;
    public final IconLoader pkgIconLoader;
    public final LambdaProvider onChangeRemoveMode;
    public final KeyedTaskRunner displaySetting;

    public RefreshRateAppAdapter(Context context, IconLoader mPkgIconLoader,
            LambdaProvider onChangeRemoveMode, Function2 callback) {
        mode = ChangeType.NORMAL;
        items = new ArrayList<>();
        this.context = context;
        this.pkgIconLoader = mPkgIconLoader;
        this.onChangeRemoveMode = onChangeRemoveMode;
        this.callback = callback;
        this.displaySetting = KeyedTaskRunner.Companion.getInstance();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position outside the list gets -1, which onCreateViewHolder builds as an app row
        // because it only tests for 0.
        if (position >= 0 && position < this.items.size()) {
            return this.items.get(position).userId == -1 ? 0 : 1;
        } else {
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof CheckItemViewHolder) {
            CheckItemViewHolder viewHolder = (CheckItemViewHolder)holder;
            AppInfo appInfo = this.items.get(position);
            viewHolder.titleView.setText(appInfo.appName);
            viewHolder.checkBox.setChecked(appInfo.checked);
            // Skips the check animation, so a recycled row shows the bound state at once instead
            // of animating from the previous item's state.
            viewHolder.checkBox.jumpDrawablesToCurrentState();
            this.pkgIconLoader.load(appInfo.packageName, viewHolder.iconView);
            // The check box appears only outside NORMAL mode.
            viewHolder.checkBox.setVisibility(this.mode != ChangeType.NORMAL ? View.VISIBLE : View.GONE);
            // Only the last row hides its divider; with 5 items that is position 4.
            if (position == this.items.size() - 1) {
                viewHolder.dividerView.setVisibility(View.GONE);
            } else {
                viewHolder.dividerView.setVisibility(View.VISIBLE);
            }

            // The check box and the whole row each get a listener tied to this position's AppInfo,
            // which replaces any listener left on a recycled row.
            viewHolder.checkBox.setOnClickListener(new ItemClickListener(this.items.get(position), viewHolder, this));
            viewHolder.rowView.setOnClickListener(new ItemClickListener(this, viewHolder, this.items.get(position)));
            viewHolder.rowView.setOnLongClickListener(new ItemLongClickListener(this, viewHolder, 0));
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder)holder;
            AppInfo appInfo = this.items.get(position);
            headerViewHolder.titleView.setText(appInfo.categoryName);
            Context context = this.context;
            // A category id that ResourceHelper does not find falls back to the default header
            // icon.
            CodedEntry category = ResourceHelper.findById(appInfo.categoryId);
            int iconRes;
            Drawable icon;
            if (category != null) {
                iconRes = category.iconRes;
                icon = context.getDrawable(iconRes);
            } else {
                icon = context.getDrawable(R.drawable.ic_header_default);
            }

            headerViewHolder.iconView.setImageDrawable(icon);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // Type 0 is a header row; any other value, -1 included, builds an app row.
        if (viewType == 0) {
            //layout inflator.
            var inflater = LayoutInflater.from(parent.getContext());
            int layoutId = R.layout.item_header;
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            holder = new HeaderViewHolder((ImageRowBinding) binding);
        } else {
            //layout inflator.
            var inflater = LayoutInflater.from(parent.getContext());
            int layoutId = R.layout.item_app;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            holder = new CheckItemViewHolder((CheckBoxRowBinding) binding);
        }

        return holder;
    }


    public ArrayList<AppInfo> getSelectedItems() {
        ArrayList<AppInfo> selectedItems = new ArrayList<>();

        Iterator<AppInfo> iterator = this.items.iterator();

        while (iterator.hasNext()) {
            AppInfo it = iterator.next();
            // Header rows also carry a checked flag, but their userId of -1 excludes them, so the
            // result holds app rows only.
            if (it.checked && it.userId != -1) {
                selectedItems.add(it);
            }
        }
        return selectedItems;
    }
}
