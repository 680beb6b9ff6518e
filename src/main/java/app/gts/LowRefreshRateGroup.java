/*
 * Exposes the low refresh rate app list held by refreshRateData as GTS items and edits that list.
 * createGroup turns each stored package name into an item labelled with its app label and keyed by
 * the group key plus its position. applyItem appends one received package name and writes the
 * combined list back. resetItems wraps the listed names in AppInfo and runs ResetAction
 * synchronously on the calling thread. Each of these re-reads the list from refreshRateData on
 * every call.
 */
package app.gts;

import android.content.Context;

import com.samsung.android.gtscell.ResultCallback;
import com.samsung.android.gtscell.data.GtsConfiguration;
import com.samsung.android.gtscell.data.GtsItem;
import com.samsung.android.gtscell.data.GtsItemFormat;
import com.samsung.android.gtscell.data.GtsItemSupplier;
import com.samsung.android.gtscell.data.GtsItemSupplierGroup;
import com.samsung.android.gtscell.data.GtsItemSupplierGroupBuilder;
import com.samsung.android.gtscell.data.result.GtsItemResult;

import app.R;
import kotlin.coroutines.EmptyCoroutineContext;
import app.devicehealth.RefreshRateData;
import app.injection.SingletonComponent;
import app.launcher.RefreshRateRepository;
import dao.ConfigHolder;
import app.label.ValueLabelSupplier;
import coroutines.Builders;
import kotlinx.coroutines.CoroutineDispatcher;
import model.AppInfo;
import kotlinx.coroutines.Dispatchers;
import app.providers.RefreshRateItemValue;
import kotlin.jvm.internal.Ref;
import app.util.AppLogger;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Settings group listing every app name held in the low refresh rate list of refreshRateData, one item
 * per app, under the group key "standard_refresh_rate_app".
 */
public final class LowRefreshRateGroup extends BaseSettingsGroup {
    public final RefreshRateData refreshRateData;
    public final RefreshRateRepository rateController;

    public LowRefreshRateGroup(Context context) {
        super(context, "standard_refresh_rate_app");
        this.refreshRateData = RefreshRateData.lock.getRefreshRateData(context);
        // Build the controller from the dependencies held by the singleton component
        SingletonComponent singletonComponent = (SingletonComponent) AppLogger.resolve(context, LowRefreshRateEntryPoint.class);
        Context applicationContext = (Context) singletonComponent.contextHolder.context;
        // Throws NullPointerException if the component supplies no application context, before the
        // repository is built.
        Preconditions.checkNotNullFromProvides(applicationContext);
        ConfigHolder configHolder = (ConfigHolder) singletonComponent.displayDaoProvider.get();
        // limitedParallelism(1) lets work sent to this dispatcher run at most one task at a time
        // on the IO pool.
        CoroutineDispatcher dispatcher = Dispatchers.getIO().limitedParallelism(1);
        this.rateController = new RefreshRateRepository(applicationContext, configHolder, dispatcher);
    }

    @Override // app.gts.BaseSettingsGroup
    public String getTitle() {
        return this.context.getString(R.string.lowrefreshrate_settings_title);
    }

    @Override // app.gts.BaseSettingsGroup
    public GtsItemSupplierGroup createGroup() {
        GtsItemSupplierGroupBuilder builder = new GtsItemSupplierGroupBuilder(getTitle());
        ArrayList arrayList = new ArrayList();
        // The list may be null; that case produces an empty group.
        ArrayList<String> lowRefreshRateApps = this.refreshRateData.getLowRefreshRateApps(null);
        if (lowRefreshRateApps != null) {
            for (String packageName : lowRefreshRateApps) {
                String appLabel = AppLogger.getAppLabel(this.context, packageName);
                // The key suffix is the count before adding, so three apps give
                // standard_refresh_rate_app0, standard_refresh_rate_app1 and
                // standard_refresh_rate_app2. The label comes from the package's app label and the
                // value carries the package name.
                arrayList.add(new GtsItemSupplier(this.key + arrayList.size(), new ValueLabelSupplier(appLabel, 1), new RefreshRateItemValue(packageName, 3), null, 8, null));
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            builder.add((GtsItemSupplier) it.next());
        }
        return builder.build();
    }

    @Override // app.gts.BaseSettingsGroup
    public boolean hasItems() {
        ArrayList<String> lowRefreshRateApps = this.refreshRateData.getLowRefreshRateApps(null);
        // A null list and an empty list both mean no items.
        return !(lowRefreshRateApps == null || lowRefreshRateApps.isEmpty());
    }

    @Override // app.gts.BaseSettingsGroup
    public boolean isResettable() {
        // Reset is offered only when refreshRateData reports HFR mode as supported.
        return this.refreshRateData.isHfrModeSupported(this.context);
    }

    @Override // app.gts.BaseSettingsGroup
    public boolean resetItems() {
        ArrayList<String> lowRefreshRateApps = this.refreshRateData.getLowRefreshRateApps(null);
        // No stored list means nothing to reset and a result of false; an empty list still goes
        // through ResetAction.
        if (lowRefreshRateApps == null) {
            return false;
        }
        ArrayList arrayList = new ArrayList();
        Iterator<String> it = lowRefreshRateApps.iterator();
        while (it.hasNext()) {
            arrayList.add(new AppInfo(it.next()));
        }
        // BooleanRef starts false and ResetAction gets the holder. Because runBlocking waits for
        // it to finish, the value read afterwards is the one it left.
        final Ref.BooleanRef booleanHolder = new Ref.BooleanRef();
        Builders.runBlocking(EmptyCoroutineContext.INSTANCE, new ResetAction(null, booleanHolder, arrayList, this));
        AppLogger.log("GG.DA.GTS.LowRefreshRateGroup", "resetItem : " + booleanHolder.element);
        return booleanHolder.element;
    }

    @Override // app.gts.BaseSettingsGroup
    public void applyItem(String category, GtsItem item, GtsConfiguration configuration, ResultCallback resultCallback) {
        GtsItemFormat format = item.getFormat();
        // Only FORMAT_TEXT is accepted; every other format gets INVALID_DATA_VALUE with the
        // message "Invalid format ".
        switch (format) {
            case FORMAT_TEXT:
                // The typed value is cast to String, so a value of another type would throw
                // ClassCastException here.
                String packageName = (String) item.getTypedValue();
                ArrayList<String> lowRefreshRateApps = this.refreshRateData.getLowRefreshRateApps(null);
                ArrayList arrayList = new ArrayList();
                if (lowRefreshRateApps != null) {
                    // The stored list is copied and the new name appended without a duplicate
                    // check, so a name sent twice appears twice in the list passed to
                    // addLowRefreshRateApps.
                    arrayList.addAll(lowRefreshRateApps);
                }
                arrayList.add(packageName);
                AppLogger.log("GG.DA.GTS.LowRefreshRateGroup", "setItem : " + packageName);
                this.refreshRateData.addLowRefreshRateApps(arrayList);
                resultCallback.onResult(new GtsItemResult.Pass(item.getKey()));
                return;
            default:
                resultCallback.onResult(new GtsItemResult.Error(item.getKey(), GtsItemResult.ErrorReason.INVALID_DATA_VALUE, "Invalid format ", null, 8, null));
                return;
        }
    }

    @Override // app.gts.BaseSettingsGroup
    public boolean matchesItem(String key) {
        // Item keys from createGroup are the group key plus an index, so matching is handed to
        // matchesIndexedKey with the group key instead of plain equality.
        return BaseSettingsGroup.matchesIndexedKey(this.key, key);
    }
}
