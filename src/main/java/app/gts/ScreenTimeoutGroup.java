/*
 * Turns the per-app screen timeout list from PowerSaverData into a GTS item group keyed
 * "screen_timeout_app". createGroup makes one indexed item per package-to-milliseconds entry, with
 * ScreenTimeoutTitleSupplier producing its subtitle. applyItem parses a restored "package=millis"
 * text into a one-entry config. resetItems passes every stored entry to ResetTimeoutsTask, run
 * blocking, and reads the outcome from a shared boolean holder. Unlike the auto-dim group, reset
 * is always offered.
 */
package app.gts;

import app.R;

import android.content.Context;
import android.util.ArrayMap;

import app.devicehealth.PowerSaverData;
import app.injection.SingletonComponent;
import app.launcher.ScreenTimeoutRepository;
import model.AppInfo;
import app.timeout.ScreenTimeoutItemValue;

import com.samsung.android.gtscell.ResultCallback;
import com.samsung.android.gtscell.data.GtsConfiguration;
import com.samsung.android.gtscell.data.GtsItem;
import com.samsung.android.gtscell.data.GtsItemFormat;
import com.samsung.android.gtscell.data.GtsItemSupplier;
import com.samsung.android.gtscell.data.GtsItemSupplierGroup;
import com.samsung.android.gtscell.data.GtsItemSupplierGroupBuilder;
import com.samsung.android.gtscell.data.result.GtsItemResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util.AppLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ScreenTimeoutGroup extends BaseSettingsGroup {
    public final PowerSaverData settings;
    public final ScreenTimeoutRepository store;

    public ScreenTimeoutGroup(Context context) {
        super(context, "screen_timeout_app");
        this.settings = PowerSaverData.getInstance(context);
        this.store = ((SingletonComponent) AppLogger.getEntryPoint(
                context, ScreenTimeoutEntryPoint.class)).createScreenTimeoutRepository();
    }

    @Override
    public final String getTitle() {
        String title = context.getString(R.string.gts_screen_timeout_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }

    @Override
    public final GtsItemSupplierGroup createGroup() {
        GtsItemSupplierGroupBuilder builder = new GtsItemSupplierGroupBuilder(getTitle());

        List items = new ArrayList();
        // Map keys are whole package names and values are timeouts in milliseconds; each timeout
        // feeds both the subtitle and the item value.
        for (Map.Entry entry : (Set<Map.Entry>) this.settings.getTimeoutApps().entrySet()) {
            String key = (String) entry.getKey();
            String label = AppLogger.getLabel(this.context, key);
            Long value = (Long) entry.getValue();

            Intrinsics.checkNotNull(key);
            Intrinsics.checkNotNull(value);
            long timeout = value;

            // Keys take a running index, such as "screen_timeout_app0", so the digit-suffix
            // pattern in matchesItem recognises them.
            GtsItemSupplier item = new GtsItemSupplier(
                    this.key + items.size(),
                    new ScreenTimeoutTitleSupplier(label, this, timeout),
                    new ScreenTimeoutItemValue(key, timeout),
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
        return !this.settings.getTimeoutApps().isEmpty();
    }

    @Override
    public final boolean isResettable() {
        return true;
    }

    @Override
    public final boolean resetItems() {
        ArrayMap map = this.settings.getTimeoutApps();
        List apps = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Long value = (Long) entry.getValue();

            Intrinsics.checkNotNull(key);
            Intrinsics.checkNotNull(value);
            long timeout = value;
            apps.add(new AppInfo(key, timeout));
        }
        // The task reports its result by setting holder.element; it starts false and is returned
        // as it stands once the task ends.
        Ref.BooleanRef holder = new Ref.BooleanRef();
        ResetTimeoutsTask task = new ResetTimeoutsTask(null, holder, apps, this);
        // runBlocking waits for the task, so holder is read only after the task has finished.
        coroutines.Builders.runBlocking(EmptyCoroutineContext.INSTANCE, task);

        AppLogger.debug("GG.DA.GTS.AppScreenTimeoutGroup",
                "resetItem : " + holder.element);
        return holder.element;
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
                List split = util.StringUtils.split(typedValue,
                        new String[]{"="});
                // A result other than exactly two parts, or a timeout that is not a number, is
                // reported as INVALID_DATA_VALUE and nothing is stored.
                Long timeout = split.size() == 2 ? kotlin.text.StringsKt.toLongOrNull((String) split.get(1)) : null;
                if (timeout == null) {
                    AppLogger.debug("GG.DA.GTS.AppScreenTimeoutGroup",
                            "setItem : " + typedValue + " fail");
                    resultCallback.onResult(
                            new GtsItemResult.Error(item.getKey(),
                                    GtsItemResult.ErrorReason.INVALID_DATA_VALUE,
                                    "Invalid data ".concat(typedValue),
                                    null, 8, null));
                } else {
                    // For example, "com.example=30000" stores com.example with 30000, while
                    // "com.example=abc" or "a=b=c" has already been rejected above.
                    String packageName = (String) split.get(0);
                    long timeoutMillis = timeout;
                    AppLogger.debug("GG.DA.GTS.AppScreenTimeoutGroup",
                            "setItem : " + packageName + ", " + timeoutMillis + " ");

                    // Only the one restored app is sent, wrapped in a new single-entry map.
                    ArrayMap map = new ArrayMap();
                    map.put(packageName, timeoutMillis);
                    this.settings.addScreenOffTimeoutConfig(map);
                    resultCallback.onResult(new GtsItemResult.Pass(item.getKey()));
                }
                break;
            // Any non-text format is rejected through the callback and nothing is stored.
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
