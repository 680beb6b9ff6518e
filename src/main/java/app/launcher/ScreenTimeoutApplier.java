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

/**
 * Applies one timeout change to a batch of apps. It stores or removes the timeouts, then adds or
 * removes every app from quick dim.
 */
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
        ArrayList arrayList = this.items;
        // An empty batch returns early with a wrapped ArrayIndexOutOfBoundsException instead of
        // reading item 0.
        if (arrayList.isEmpty()) {
            return new basics.Result(ResultKt.createFailure(new ArrayIndexOutOfBoundsException()));
        }
        ArrayMap arrayMap = new ArrayMap();
        // The first item's enabled flag decides quick dim for the whole batch; the flags of the
        // other items are ignored.
        boolean z = ((AppInfo) arrayList.get(0)).enabled;
        boolean z2 = true;
        // 999999 in the last item marks removal of the timeout config
        boolean z3 = ((AppInfo) CollectionsKt.last(arrayList)).timeout == 999999;
        ScreenTimeoutRepository repository = this.repository;
        if (z3) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                AppInfo appInfo = (AppInfo) it.next();
                long j = appInfo.timeout;
                repository.screenTimeoutDao.delete(new ScreenTimeoutEntity(appInfo.packageName, j));
                arrayList2.add(appInfo.packageName);
            }
            // Without a PmsSDK the rows are still deleted. NoSuchMethodError is caught so that a
            // device lacking this method only logs a warning.
            PmsSDK pmsSDK = (PmsSDK) repository.pmsData.sdk;
            if (pmsSDK != null) {
                try {
                    pmsSDK.removeAdaptiveScreenOffTimeoutConfig(arrayList2);
                } catch (NoSuchMethodError e) {
                    AppLogger.w("GG.DA.PmsData", e.toString());
                }
            }
        } else {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                AppInfo appInfo2 = (AppInfo) it2.next();
                long j2 = appInfo2.timeout;
                repository.screenTimeoutDao.insert(new ScreenTimeoutEntity(appInfo2.packageName, j2));
                // One map feeds a single addScreenOffTimeoutConfig call. A repeated package keeps
                // its last timeout.
                arrayMap.put(appInfo2.packageName, new Long(j2));
            }
            repository.pmsData.addScreenOffTimeoutConfig(arrayMap);
        }
        PowerSaverData settingsRepository2 = repository.ibsData;
        // z2 is overwritten on each pass, so the result reflects only the last app in the batch.
        if (z) {
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                AppInfo appInfo3 = (AppInfo) it3.next();
                z2 = settingsRepository2.addQuickDimApp(appInfo3.packageName, appInfo3.userId);
            }
            return new basics.Result(z2);
        }
        Iterator it4 = arrayList.iterator();
        while (it4.hasNext()) {
            AppInfo appInfo4 = (AppInfo) it4.next();
            z2 = settingsRepository2.removeQuickDimApp(appInfo4.packageName, appInfo4.userId);
        }
        return new basics.Result(z2);
    }
}
