/*
 * Applies a batch of per-app screen timeout settings and then updates the quick dim list for the
 * same apps. When the last item's timeout is 999999, it deletes the rows and asks the PMS SDK to
 * drop those packages' config. Otherwise it inserts each row and passes a package-to-timeout map
 * to pmsData. Afterwards, each app is added to or removed from quick dim through ibsData,
 * depending on the first item's enabled flag. An empty batch fails at once.
 */
package app.launcher;

import kotlin.ResultKt;

import android.util.ArrayMap;

import app.devicehealth.PowerSaverData;
import app.entity.ScreenTimeoutEntity;
import app.util.AppLogger;
import model.AppInfo;

import com.sec.android.pmssdk.PmsSDK;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambda;
import kotlin.collections.CollectionsKt;

public final class ScreenTimeoutApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList items;
    public final ScreenTimeoutRepository repository;

    public ScreenTimeoutApplier(ArrayList items, ScreenTimeoutRepository repository, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.repository = repository;
    }

    @Override 
    public final Continuation create(Continuation continuation, Object value) {
        return new ScreenTimeoutApplier(this.items, this.repository, continuation);
    }

    @Override 
    public final Object invoke(Object value, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        return ((ScreenTimeoutApplier) create((Continuation) p2, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ArrayList items = this.items;
        // The failure is returned as a value rather than thrown, and no database or device call is
        // made.
        if (items.isEmpty()) {
            return new basics.Result(ResultKt.createFailure(new ArrayIndexOutOfBoundsException()));
        }
        ArrayMap timeouts = new ArrayMap();
        // The first item's flag decides the quick dim action for the whole batch: A enabled and B
        // disabled means both are added.
        boolean quickDimEnabled = ((AppInfo) items.get(0)).enabled;
        boolean applied = true;
        // 999999 in the last item marks removal of the timeout config
        boolean removal = ((AppInfo) CollectionsKt.last(items)).timeout == 999999;
        ScreenTimeoutRepository repository = this.repository;
        // Only the last item is checked, so for A with 30000 and B with 999999, both rows are
        // deleted.
        if (removal) {
            ArrayList packageNames = new ArrayList();
            Iterator it = items.iterator();
            while (it.hasNext()) {
                AppInfo appInfo = (AppInfo) it.next();
                long timeout = appInfo.timeout;
                repository.screenTimeoutDao.delete(new ScreenTimeoutEntity(appInfo.packageName, timeout));
                packageNames.add(appInfo.packageName);
            }
            // With no SDK handle, the config removal is skipped, but the rows are still deleted.
            PmsSDK pmsSDK = (PmsSDK) repository.pmsData.sdk;
            if (pmsSDK != null) {
                try {
                    pmsSDK.removeAdaptiveScreenOffTimeoutConfig(packageNames);
                } catch (NoSuchMethodError e) {
                    AppLogger.w("GG.DA.PmsData", e.toString());
                }
            }
        } else {
            Iterator it2 = items.iterator();
            while (it2.hasNext()) {
                AppInfo appInfo2 = (AppInfo) it2.next();
                long timeout = appInfo2.timeout;
                repository.screenTimeoutDao.insert(new ScreenTimeoutEntity(appInfo2.packageName, timeout));
                // ArrayMap.put replaces an earlier entry, so a repeated package keeps its last
                // timeout in the map.
                timeouts.put(appInfo2.packageName, new Long(timeout));
            }
            repository.pmsData.addScreenOffTimeoutConfig(timeouts);
        }
        PowerSaverData ibsData = repository.ibsData;
        // applied is overwritten on each pass, so the result reflects only the last app in the batch.
        if (quickDimEnabled) {
            Iterator it3 = items.iterator();
            while (it3.hasNext()) {
                AppInfo appInfo3 = (AppInfo) it3.next();
                // The userId of each app is passed along, so the same package under different
                // users is handled separately.
                applied = ibsData.addQuickDimApp(appInfo3.packageName, appInfo3.userId);
            }
            return new basics.Result(applied);
        }
        Iterator it4 = items.iterator();
        while (it4.hasNext()) {
            AppInfo appInfo4 = (AppInfo) it4.next();
            applied = ibsData.removeQuickDimApp(appInfo4.packageName, appInfo4.userId);
        }
        return new basics.Result(applied);
    }
}
