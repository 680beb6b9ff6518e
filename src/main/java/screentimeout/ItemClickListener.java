/*
 * Click handler for a timeout list row, with kind set by the constructor used. Kind 0, for the
 * checkbox, toggles the app's checked flag, mirrors it on the checkbox and reports it with the
 * package name. Kind 1, for the row, forwards the click to the checkbox outside NORMAL mode, and
 * otherwise launches the timeout options for the app.
 */
package screentimeout;

import android.view.View;

import app.zenrora.core.ChangeType;
import model.AppInfo;
import app.refreshrate.ui.ScopedActionLauncher;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final AppInfo appInfo;
    public final ItemViewHolder holder;
    public final TimeoutAdapter adapter;

    public ItemClickListener(AppInfo appInfo, ItemViewHolder itemViewHolder, TimeoutAdapter timeoutAdapter) {
        this.kind = 0;
        this.appInfo = appInfo;
        this.holder = itemViewHolder;
        this.adapter = timeoutAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppInfo appInfo = this.appInfo;
                appInfo.checked = !appInfo.checked;
                this.holder.itemChecked.setChecked(appInfo.checked);
                this.adapter.onCheckChanged.invoke(appInfo.checked, appInfo.packageName);
                return;
            default:
                TimeoutAdapter timeoutAdapter = this.adapter;
                if (timeoutAdapter.mode != ChangeType.NORMAL) {
                    // performClick runs the checkbox's own listener, which TimeoutAdapter sets to
                    // kind 0, so a row tap in selection mode toggles exactly as a checkbox tap
                    // does.
                    this.holder.itemChecked.performClick();
                    return;
                }
                ScopedActionLauncher scopedActionLauncher = new ScopedActionLauncher(timeoutAdapter, this.appInfo, 1);
                timeoutAdapter.timeoutOptions.launchForKey(timeoutAdapter.logTag, scopedActionLauncher);
                return;
        }
    }

    public ItemClickListener(TimeoutAdapter timeoutAdapter, ItemViewHolder itemViewHolder, AppInfo appInfo) {
        this.kind = 1;
        this.adapter = timeoutAdapter;
        this.holder = itemViewHolder;
        this.appInfo = appInfo;
    }
}
