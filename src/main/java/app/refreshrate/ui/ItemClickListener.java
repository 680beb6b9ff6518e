/*
 * Click handler for one row of the refresh rate app list, with two behaviours picked by
 * constructor order. The (item, binding, host) constructor toggles the item's checked state and
 * reports it through host.callback. The (host, binding, item) constructor handles a tap on the
 * row. In any mode other than NORMAL it simulates a tap on the row's check box, and in NORMAL mode
 * it hands an app action to host.displaySetting.
 */
package app.refreshrate.ui;

import android.view.View;

import app.zenrora.core.ChangeType;

import model.AppInfo;
import kotlin.jvm.functions.Function0;
import app.viewholder.CheckItemViewHolder;

public final class ItemClickListener
        implements View.OnClickListener
{
    // 0: check box click, otherwise: row click
    public final int variant;

    public final RefreshRateAppAdapter host;
    public final CheckItemViewHolder binding;
    public final AppInfo item;

    public ItemClickListener(AppInfo item, CheckItemViewHolder binding, RefreshRateAppAdapter host) {
        variant = 0;
        this.item = item;
        this.binding = binding;
        this.host = host;
    }

    public ItemClickListener(RefreshRateAppAdapter host, CheckItemViewHolder binding, AppInfo item) {
        variant = 1;
        this.host = host;
        this.binding = binding;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (variant) {
            case 0:
                // Flips the model first, so the check box and the callback both get the new value;
                // the callback also gets the item's userId.
                item.checked = !item.checked;
                binding.checkBox.setChecked(item.checked);
                host.callback.invoke(item.checked, item.userId);
                break;
            default:
            case 1:
                if (host.mode != ChangeType.NORMAL) {
                    binding.checkBox.performClick();
                } else {
                    // The action is not run here: launchForKey receives it with host.tag, and
                    // ScopedActionLauncher variant 0 later starts the refresh rate coroutine for
                    // this item.
                    Function0 getAction = new ScopedActionLauncher(host, item, 0);
                    host.displaySetting.launchForKey(host.tag, getAction);
                }
                break;
        }
    }
}
