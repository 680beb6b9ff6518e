/*
 * Gathers display and power settings and sends each as a title/value pair to
 * AnalyticsLogger.instance. doWork reads the Quick Settings tile lists, high brightness mode,
 * per-app screen timeouts, quick-dim apps, low refresh rate apps, a darkening ratio and the double
 * power key setting, in that order. Features the device does not support are reported as "-1"
 * rather than skipped. refreshRateData is rebuilt at the start of each doWork call and read again
 * later in the same call.
 */
package app.launcher;

import app.R;

import android.content.Context;
import android.provider.Settings;
import android.util.ArrayMap;

import work.WorkItem;
import app.devicehealth.PowerSaverData;
import app.devicehealth.RefreshRateData;
import app.refreshrate.ui.AnalyticsLogger;
import app.util.AppLogger;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;
import app.zenrora.core.DoublePowerKeyHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class WeeklyStatusLogger implements WorkItem {
    /**
     * Null until the first doWork call, then replaced with a new instance on every call.
     */
    public RefreshRateData refreshRateData;

    /**
     * Reports "1" when tileClass appears as a substring of either the full or the quick tile list,
     * otherwise "0". A missing setting (null) counts as not containing it.
     */
    public static void logTileState(Context context, String tileClass, String title) {
        String tiles = Settings.Secure.getString(context.getContentResolver(), "sysui_qs_tiles");
        String quickTiles = Settings.Secure.getString(context.getContentResolver(), "sysui_quick_qs_tiles");
        String enabled = "0";
        if ((tiles != null && StringUtils.contains(tiles, tileClass)) || (quickTiles != null && StringUtils.contains(quickTiles, tileClass))) {
            enabled = "1";
        }
        AnalyticsLogger.instance.log(title, enabled);
    }

    public void doWork(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppLogger.info("GG.DA.WorkItemWeeklyStatusLog", "doWork start");
        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        this.refreshRateData = new RefreshRateData(appContext);

        // Each tile service is matched by its component-name substring and logged under its own
        // resource title, using the passed context rather than the application context.
        WeeklyStatusLogger.logTileState(context, "com.samsung.android.zenrora/.presentation.ui.keepscreenon.KeepScreenOnTileService", context.getString(R.string.status_kso_tile));
        WeeklyStatusLogger.logTileState(context, "com.samsung.android.zenrora/.presentation.ui.screencurtain.ScreenCurtainTileService", context.getString(R.string.status_curtain_tile));
        String hbmStatus = "-1";
        // refreshRateData was just assigned, so only the device support check decides between "-1" and
        // "1"/"0".
        if (this.refreshRateData != null && this.refreshRateData.isHighBrightnessSupported(context)) {
            RefreshRateData store = this.refreshRateData;
            Intrinsics.checkNotNull(store);
            hbmStatus = store.getHighBrightnessMode(false) ? "1" : "0";
        }
        AnalyticsLogger.instance.log(context.getString(R.string.status_hbm), hbmStatus);
        Context pmsContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(pmsContext, "getApplicationContext(...)");
        // PowerSaverData kind 1 supplies a map whose keys are logged as packages and whose values
        // are timeouts in milliseconds. Its size is logged even when it is zero.
        ArrayMap<String, Long> timeoutApps = new PowerSaverData(pmsContext, 1).getTimeoutApps();
        String timeoutCount = String.valueOf(timeoutApps.size());
        AnalyticsLogger.instance.log(context.getString(R.string.status_timeout_app_count), timeoutCount);
        if (!timeoutApps.isEmpty()) {
            for (Map.Entry entry : timeoutApps.entrySet()) {
                String pkg = (String) entry.getKey();
                Long time = (Long) entry.getValue();
                // A null timeout value throws here and ends doWork before any later status is
                // logged.
                Intrinsics.checkNotNull(time);
                long timeout = time;
                // Only the six exact values 15000, 30000, 60000, 120000, 300000 and 600000 map to
                // a title. For example, 45000 leaves titleRes at -1, so title stays empty and that
                // entry is not logged.
                int titleRes = -1;
                if (timeout == 15000L) {
                    titleRes = R.string.status_timeout_15s;
                } else if (timeout == 30000L) {
                    titleRes = R.string.status_timeout_30s;
                } else if (timeout == 60000L) {
                    titleRes = R.string.status_timeout_1m;
                } else if (timeout == 120000L) {
                    titleRes = R.string.status_timeout_2m;
                } else if (timeout == 300000L) {
                    titleRes = R.string.status_timeout_5m;
                } else if (timeout == 600000L) {
                    titleRes = R.string.status_timeout_10m;
                }
                String title = "";
                if (titleRes != -1) {
                    title = context.getString(titleRes);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                }
                if (title.length() > 0) {
                    AnalyticsLogger.instance.log(title, pkg);
                }
            }
        }
        Context ibsContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(ibsContext, "getApplicationContext(...)");
        PowerSaverData powerSaverData = new PowerSaverData(ibsContext, 0);
        // Starts empty so that the per-app loop below is skipped, and the count stays "-1", when
        // quick dim is unsupported.
        Map quickDimAppMap = new HashMap();
        String quickDimCount = "-1";
        if (powerSaverData.isSqdSupported()) {
            quickDimAppMap = powerSaverData.getQuickDimApps();
            quickDimCount = String.valueOf(quickDimAppMap.size());
        }
        AnalyticsLogger.instance.log(context.getString(R.string.status_quick_dim_count), quickDimCount);
        if (!quickDimAppMap.isEmpty()) {
            // Every quick-dim package is logged under this one title, and the map values are
            // ignored.
            String title = context.getString(R.string.status_quick_dim_app);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            for (Map.Entry entry2 : (Set<Map.Entry>) quickDimAppMap.entrySet()) {
                String pkg = (String) entry2.getKey();
                AnalyticsLogger.instance.log(title, pkg);
            }
        }
        String lowRefreshRateCount = "-1";
        if (this.refreshRateData != null && this.refreshRateData.isHfrModeSupported(context)) {
            RefreshRateData store = this.refreshRateData;
            Intrinsics.checkNotNull(store);
            ArrayList lowRefreshRateApps = store.getLowRefreshRateApps(null);
            // If getLowRefreshRateApps returns null, String.valueOf receives a null Integer and
            // logs the text "null" rather than "-1".
            lowRefreshRateCount = String.valueOf(lowRefreshRateApps != null ? Integer.valueOf(lowRefreshRateApps.size()) : null);
        }
        AnalyticsLogger.instance.log(context.getString(R.string.status_low_refresh_count), lowRefreshRateCount);
        // Falls back to 1 when the global setting is absent.
        int darkeningRatio = Settings.Global.getInt(context.getContentResolver(), "darkening_rate_ratio", 1);
        AnalyticsLogger.instance.log(context.getString(R.string.status_darkening_ratio), String.valueOf(darkeningRatio));
        String doublePowerKeyAction = "off";
        // Screen curtain takes precedence. Otherwise function_key_config_doublepress equal to 1
        // gives "other apps", and any other value or absence (default -1) leaves "off".
        if (DoublePowerKeyHelper.isDoublePowerKeyOnWithType(context, "screen_curtain")) {
            doublePowerKeyAction = "screen curtain";
        } else if (Settings.Global.getInt(context.getContentResolver(), "function_key_config_doublepress", -1) == 1) {
            doublePowerKeyAction = "other apps";
        }
        AnalyticsLogger.instance.log(context.getString(R.string.status_double_power_key), doublePowerKeyAction);
        AppLogger.info("GG.DA.WorkItemWeeklyStatusLog", "doWork end");
    }
}
