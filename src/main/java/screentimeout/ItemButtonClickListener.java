/*
 * Handles a tap on a row's timeout button: it logs an analytics event with the row's enabled flag
 * as 1 or 0 and its timeout as text, then passes the row position, timeout and enabled flag to the
 * adapter's callbacks.
 */
package screentimeout;

import android.view.View;

import com.samsung.android.displayassistant.R;

import model.AppInfo;
import app.refreshrate.ui.AnalyticsLogger;

public final class ItemButtonClickListener implements View.OnClickListener {
    public final TimeoutAdapter adapter;
    public final AppInfo appInfo;
    public final int position;

    public ItemButtonClickListener(TimeoutAdapter timeoutAdapter, AppInfo appInfo, int position) {
        this.adapter = timeoutAdapter;
        this.appInfo = appInfo;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsLogger.eventLogger.logEvent(this.appInfo.enabled ? 1 : 0, this.adapter.context.getString(R.string.device_info_hours_label), this.adapter.context.getString(R.string.item_subdetail_label), String.valueOf(this.appInfo.timeout));
        this.adapter.callbacks.invoke(Integer.valueOf(this.position), Long.valueOf(this.appInfo.timeout), this.appInfo.enabled);
    }
}
