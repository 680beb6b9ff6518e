/*
 * Removes a batch of apps from the low refresh rate list, first from the local database and then
 * from the package list held by refreshRateData, which is pushed back to the device. Each
 * package's row is deleted in its own transaction through a pooled shared statement, and its name
 * is collected for the later in-memory trim. The trim and write-back happen only when the SDK
 * handle is non-null. The write-back tries the SDK first, then the AIDL wrapper. The coroutine
 * returns a Result wrapping true whenever it finishes without throwing, whatever the write-back
 * outcome.
 */
package app.launcher;

import app.R;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.ResultKt;

import dao.ConfigHolder;
import app.devicehealth.RefreshRateData;
import app.util.AppLogger;
import model.AppInfo;
import app.util.LogUtils;

import com.sec.android.sdhmssdk.SdhmsSDK;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambda;

public final class LowRefreshRateAppsDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Each element is cast to AppInfo in invokeSuspend, so any other element type throws
     * ClassCastException.
     */
    public final ArrayList items;
    public final RefreshRateRepository repository;

    public LowRefreshRateAppsDeleter(ArrayList items, RefreshRateRepository repository, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.repository = repository;
    }

    @Override 
    public final Continuation create(Continuation continuation, Object value) {
        return new LowRefreshRateAppsDeleter(this.items, this.repository, continuation);
    }

    @Override 
    public final Object invoke(Object value, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        return ((LowRefreshRateAppsDeleter) create((Continuation) p2, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, before any row is touched.
        ResultKt.throwOnFailure(result);
        // A name is added only after its transaction has ended without throwing, so a database
        // error stops the loop and skips the SDK step entirely.
        ArrayList deletedNames = new ArrayList();
        ArrayList items = this.items;
        RefreshRateRepository repository = this.repository;
        for (Object model : items) {
            AppInfo appInfo = (AppInfo) model;
            ConfigHolder configHolder = repository.configHolder;
            String packageName = appInfo.packageName;
            // Throws on a null package name before the database is touched.
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            // delete the row in its own transaction
            RoomDatabase appDatabase = configHolder.database;
            appDatabase.assertNotSuspendingTransaction();
            appDatabase.beginTransaction();
            try {
                SharedSQLiteStatement statementPool = configHolder.statements;
                // The statement is shared, so the finally block must return it to the pool even
                // when binding or executing throws.
                SupportSQLiteStatement statement = statementPool.acquire();
                try {
                    // The affected-row count is ignored, so a name with no stored row is still
                    // treated as deleted below.
                    statement.bindString(1, packageName);
                    statement.executeUpdateDelete();
                } finally {
                    statementPool.release(statement);
                }
                // Only reached when no exception occurred; endTransaction in the finally block
                // then commits, and otherwise it rolls back.
                appDatabase.setTransactionSuccessful();
            } finally {
                appDatabase.endTransaction();
            }
            deletedNames.add(appInfo.packageName);
        }

        RefreshRateData refreshRateData = repository.refreshRateData;
        // The database rows are already gone at this point; only the in-memory list and the device
        // stay unchanged.
        if (refreshRateData.sdhmsSdk == null) {
            AppLogger.w("GG.DA.SdhmsData", "deleteLowRefreshRateApps sdk null");
        } else {
            ArrayList lowRefreshRateApps = refreshRateData.lowRefreshApps;
            for (String deleted : (ArrayList<String>) deletedNames) {
                // remove(Object) drops only the first match: a list of a, b, a minus a becomes b,
                // a.
                lowRefreshRateApps.remove(deleted);
            }
            AppLogger.i("GG.DA.SdhmsData", "deleteLowRefreshRateApps " + lowRefreshRateApps);
            try {
                SdhmsSDK sdk = refreshRateData.sdhmsSdk;
                Intrinsics.checkNotNull(sdk);
                // the remaining apps are written back as the new list
                boolean addedBySdk = sdk.addLowRefreshRateApps(lowRefreshRateApps);
                AppLogger.d("GG.DA.SdhmsData", "deleteLowRefreshRateApps by SDK " + addedBySdk);
                // The notification is shown only on this fallback path, and its text depends on
                // whether the AIDL call succeeded.
                if (!addedBySdk) {
                    boolean addedByAidl = refreshRateData.wrapper.addLowRefreshRateApps(lowRefreshRateApps);
                    AppLogger.d("GG.DA.SdhmsData", "deleteLowRefreshRateApps by AIDL " + addedByAidl);
                    refreshRateData.showNotification(R.string.screen_rr_app_settings, addedByAidl ? R.string.rr_aidl_add_ok : R.string.rr_aidl_add_failed);
                }
            } catch (Exception e) {
                // Any exception from the SDK or the wrapper is logged here and does not change the
                // returned result.
                LogUtils.logError("deleteLowRefreshRateApps ", e, "GG.DA.SdhmsData");
            }
        }

        return new basics.Result(true);
    }
}
