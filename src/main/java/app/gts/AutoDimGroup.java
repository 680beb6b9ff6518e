/*
 * Turns the per-app auto-dim list kept by PowerSaverData into a GTS item group keyed
 * "auto_dim_app". createGroup makes one indexed item per stored map entry, whose key holds a
 * package name and a "_" suffix and whose value is a uid, and matchesItem recognises those indexed
 * keys. applyItem parses a restored "package_uid" text and adds it through addQuickDimApp.
 * resetItems hands every stored entry to ResetAutoDimTask, run blocking, and returns its Boolean.
 * A reset is offered only when isSqdSupported is true.
 */
package app.gts;

import app.R;

import android.content.Context;

import app.constraint.ErrorLog;
import app.devicehealth.PowerSaverData;
import app.injection.SingletonComponent;
import app.launcher.ScreenTimeoutRepository;
import model.AppInfo;
import app.label.ValueLabelSupplier;
import app.dim.AutoDimItemValue;

import com.samsung.android.gtscell.ResultCallback;
import com.samsung.android.gtscell.data.GtsConfiguration;
import com.samsung.android.gtscell.data.GtsItem;
import com.samsung.android.gtscell.data.GtsItemFormat;
import com.samsung.android.gtscell.data.GtsItemSupplier;
import com.samsung.android.gtscell.data.GtsItemSupplierGroup;
import com.samsung.android.gtscell.data.GtsItemSupplierGroupBuilder;
import com.samsung.android.gtscell.data.result.GtsItemResult;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AutoDimGroup extends BaseSettingsGroup {
    public final PowerSaverData settings;
    public final ScreenTimeoutRepository store;

    public AutoDimGroup(Context context) {
        super(context, "auto_dim_app");
        this.settings = PowerSaverData.getSettingsInstance(context);
        this.store = ((SingletonComponent) AppLogger.getEntryPoint(
                context, AutoDimEntryPoint.class)).createScreenTimeoutRepository();
    }

    @Override
    public final String getTitle() {
        String title = context.getString(R.string.gts_auto_dim_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }

    @Override
    public final GtsItemSupplierGroup createGroup() {
        GtsItemSupplierGroupBuilder builder = new GtsItemSupplierGroupBuilder(getTitle());

        List items = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) this.settings.getQuickDimApps().entrySet()) {
            // Only the text before the first '_' is kept for the label and item value; for
            // example, "com.example_10" gives "com.example".
            String key = (String) util.StringUtils.split((CharSequence) entry.getKey(), new String[]{"_"}).get(0);
            int uid = ((Number) entry.getValue()).intValue();
            String label = AppLogger.getLabel(this.context, key);

            // Item keys are the group key plus a running index, so the first is "auto_dim_app0",
            // then "auto_dim_app1", which is the digit suffix that matchesItem looks for.
            GtsItemSupplier item = new GtsItemSupplier(this.key + items.size(),
                    new ValueLabelSupplier(label, 1),
                    new AutoDimItemValue(uid, key),
                    null, 8, null);
            items.add(item);
        }

        for (GtsItemSupplier item : (List<GtsItemSupplier>) items) {
            builder.add(item);
        }
        return builder.build();
    }

    @Override
    public final boolean hasItems() {
        return !this.settings.getQuickDimApps().isEmpty();
    }

    @Override
    public final boolean isResettable() {
        return this.settings.isSqdSupported();
    }

    @Override
    public final boolean resetItems() {
        Map quickDimApps = this.settings.getQuickDimApps();
        List apps = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) quickDimApps.entrySet()) {
            String key = (String) entry.getKey();
            // Package name is the part of the key before the '_' separator
            String packageName = key.substring(0, util.StringUtils.lastIndexOf(key, '_'));
            Intrinsics.checkNotNullExpressionValue(packageName, "substring(...)");
            int uid = ((Number) entry.getValue()).intValue();
            // The package fills both name fields and the uid comes from the map value; the
            // remaining arguments are fixed.
            apps.add(new AppInfo(packageName, packageName, 0L, uid, false, null, false, 224, 0));
        }

        boolean result = false;
        try {
            ResetAutoDimTask task = new ResetAutoDimTask(this, apps, null);
            // runBlocking holds the calling thread until the task finishes and returns its result,
            // which is cast to Boolean.
            Object taskResult = coroutines.Builders.runBlocking(EmptyCoroutineContext.INSTANCE, task);
            result = (Boolean) taskResult;
        } catch (Exception e) {
            ErrorLog.log(" exception while try runBlocking ", e,
                    "GG.DA.GTS.AutoDimGroup");
        }
        AppLogger.debug("GG.DA.GTS.AutoDimGroup",
                "resetItem : " + result);
        return result;
    }

    @Override
    public final void applyItem(String category, GtsItem item, GtsConfiguration configuration,
                                ResultCallback resultCallback) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");

        GtsItemFormat format = item.getFormat();
        switch (format) {
            case FORMAT_TEXT:
                String typedValue = (String) item.getTypedValue();
                List split = util.StringUtils.split(typedValue, new String[]{"_"});
                // Exactly one '_' is required. "com.example_10" splits into two parts, while text
                // with no separator or with extra underscores, such as "com.my_app_10", gives a
                // different count and is answered with INVALID_DATA_VALUE.
                if (split.size() != 2 ) {
                    AppLogger.debug("GG.DA.GTS.AutoDimGroup",
                            "setItem : " + typedValue + " fail");
                    resultCallback.onResult(
                            new GtsItemResult.Error(item.getKey(),
                                    GtsItemResult.ErrorReason.INVALID_DATA_VALUE,
                                    "Invalid data ".concat(typedValue),
                                    null, 8, null));
                } else {
                    String packageName = (String) split.get(0);
                    int uid = Integer.parseInt((String) split.get(1));

                    AppLogger.debug("GG.DA.GTS.AutoDimGroup",
                            "setItem : " + packageName + " " + uid + " ");
                    // The callback receives Pass only after the entry has been added.
                    this.settings.addQuickDimApp(packageName, uid);
                    resultCallback.onResult(new GtsItemResult.Pass(item.getKey()));
                }
                break;
            // Any non-text format is rejected through the callback, and the stored list is not
            // changed.
            default:
                resultCallback.onResult(
                        new GtsItemResult.Error(item.getKey(),
                                GtsItemResult.ErrorReason.INVALID_DATA_VALUE,
                                "Invalid format ",
                                null, 8, null));
                break;
        }
    }

    @Override
    public final boolean matchesItem(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return BaseSettingsGroup.matchesIndexedKey(this.key, key);
    }
}
