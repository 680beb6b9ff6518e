package app.launcher;

import kotlin.ResultKt;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.ArrayMap;

import androidx.room.RoomDatabase;

import dao.ScreenTimeoutDao;
import app.devicehealth.PowerSaverData;
import app.entity.BlockEntity;
import app.entity.ScreenTimeoutEntity;
import app.util.AppLogger;
import model.AppInfo;

import com.samsung.android.ibs.IntelligentBatterySaver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambda;
import kotlin.collections.CollectionsKt;

/**
 * Rebuilds the screen timeout app list. It copies cached timeouts into the table, merges quick dim
 * apps when SQD is supported, and publishes the result.
 */
public final class ScreenTimeoutAppsSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenTimeoutRepository repository;

    public ScreenTimeoutAppsSync(ScreenTimeoutRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override 
    public final Continuation create(Continuation continuation, Object value) {
        return new ScreenTimeoutAppsSync(this.repository, continuation);
    }

    @Override 
    public final Object invoke(Object value, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        return ((ScreenTimeoutAppsSync) create((Continuation) p2, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ScreenTimeoutRepository repository = this.repository;
        ArrayMap timeoutApps = repository.pmsData.getTimeoutApps();
        // Keyed by package name only, so the same package under several users collapses into one
        // AppInfo.
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) timeoutApps.entrySet()) {
            String str = (String) entry.getKey();
            Long l = (Long) entry.getValue();
            Intrinsics.checkNotNull(str);
            Intrinsics.checkNotNull(l);
            long longValue = l.longValue();
            hashMap.put(str, new AppInfo(str, longValue));
            arrayList.add(new ScreenTimeoutEntity(str, longValue));
        }
        ScreenTimeoutDao screenTimeoutDao = repository.screenTimeoutDao;
        // Skipped when the cache holds no timeouts.
        if (!arrayList.isEmpty()) {
            // insert all entities in one transaction
            RoomDatabase database = screenTimeoutDao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                screenTimeoutDao.insertAll(arrayList);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        PowerSaverData ibsData = repository.ibsData;
        if (ibsData.isSqdSupported()) {
            List list = (List) repository.lazyPackages.getValue();
            // Cleared first, so the block entities added below replace those from an earlier run
            // instead of piling up.
            list.clear();
            ArrayList arrayList2 = new ArrayList();
            IntelligentBatterySaver intelligentBatterySaver = (IntelligentBatterySaver) ibsData.sdk;
            boolean sqdServiceEnable;
            if (intelligentBatterySaver == null) {
                AppLogger.d("GG.DA.IbsData", "getSqdServiceEnable ibsSDK is null return false");
                sqdServiceEnable = false;
            } else {
                sqdServiceEnable = intelligentBatterySaver.isSqdUiControlEnabled();
            }
            // With SQD UI control on, block state comes from the block list and the launchable
            // installed apps. Otherwise it comes from the stored quick dim map.
            if (sqdServiceEnable) {
                IntelligentBatterySaver intelligentBatterySaver2 = (IntelligentBatterySaver) ibsData.sdk;
                Map blockList;
                if (intelligentBatterySaver2 == null) {
                    AppLogger.d("GG.DA.IbsData", "getBlockList ibsSDK is null return null");
                    blockList = null;
                } else {
                    // getBlockList is called twice; the first call only feeds this log line.
                    AppLogger.d("GG.DA.IbsData", "getBlockList " + String.valueOf(intelligentBatterySaver2.getBlockList()));
                    IntelligentBatterySaver blockListSdk = (IntelligentBatterySaver) ibsData.sdk;
                    Intrinsics.checkNotNull(blockListSdk);
                    blockList = blockListSdk.getBlockList();
                }
                ArrayList arrayList3 = new ArrayList();
                ArrayList installedApps = repository.getInstalledApps();
                StringBuilder sb = new StringBuilder();
                Iterator it = installedApps.iterator();
                while (it.hasNext()) {
                    PackageInfo packageInfo = (PackageInfo) it.next();
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    if (applicationInfo != null) {
                        String str2 = applicationInfo.packageName;
                        int i = applicationInfo.uid;
                        PackageManager packageManager = repository.packageManager;
                        // Only packages with a launch intent count; a null packageManager leaves
                        // every app out.
                        if ((packageManager == null ? null : packageManager.getLaunchIntentForPackage(str2)) != null) {
                            Intrinsics.checkNotNull(str2);
                            Intrinsics.checkNotNull(packageManager);
                            AppInfo appInfo = new AppInfo(str2, applicationInfo.loadLabel(packageManager).toString(), i);
                            // block list keys have the form packageName_uid
                            sb.setLength(0);
                            sb.append(str2);
                            sb.append("_");
                            sb.append(i);
                            // A null block list sends every app to arrayList2. For example,
                            // package pkg with uid 10123 is looked up as "pkg_10123".
                            if (!(blockList != null && blockList.containsKey(sb.toString()))) {
                                arrayList2.add(appInfo);
                            }
                            else arrayList3.add(appInfo);
                        }
                    }
                }
                // Apps found on the block list are removed from it.
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    AppInfo appInfo2 = (AppInfo) it2.next();
                    int i2 = appInfo2.userId;
                    IntelligentBatterySaver intelligentBatterySaver3 = (IntelligentBatterySaver) ibsData.sdk;
                    if (intelligentBatterySaver3 == null) {
                        AppLogger.d("GG.DA.IbsData", "removeBlockList ibsSDK is null return false");
                    } else {
                        intelligentBatterySaver3.removeBlockList(i2, appInfo2.packageName);
                    }
                }
                // Every other launchable app gets a 999999 row if it has no timeout yet, the same
                // value ScreenTimeoutApplier treats as removal. It is then marked enabled and
                // added to quick dim.
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    AppInfo appInfo3 = (AppInfo) it3.next();
                    String str3 = appInfo3.packageName;
                    if (!hashMap.containsKey(str3)) {
                        hashMap.put(str3, new AppInfo(str3, 999999L));
                        screenTimeoutDao.insert(new ScreenTimeoutEntity(str3, 999999L));
                    }
                    AppInfo appInfo4 = (AppInfo) hashMap.get(appInfo3.packageName);
                    if (appInfo4 != null) {
                        appInfo4.enabled = true;
                    }
                    int i3 = appInfo3.userId;
                    ibsData.addQuickDimApp(str3, i3);
                    List list2 = (List) repository.lazyPackages.getValue();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(str3);
                    sb2.append(i3);
                    // The key is the package name followed directly by the number, with no
                    // separator; for example 1010123 gives "pkg1010123" and 1010123 / 100000 = 10.
                    list2.add(new BlockEntity(sb2.toString(), i3 / 100000));
                }
                IntelligentBatterySaver intelligentBatterySaver4 = (IntelligentBatterySaver) ibsData.sdk;
                if (intelligentBatterySaver4 == null) {
                    AppLogger.d("GG.DA.IbsData", "setSqdServiceEnable ibsSDK is null return");
                } else {
                    // Both UI controls are switched off only after the block list has been
                    // processed.
                    intelligentBatterySaver4.setSqdUiControlEnabled(false);
                    IntelligentBatterySaver intelligentBatterySaver5 = (IntelligentBatterySaver) ibsData.sdk;
                    Intrinsics.checkNotNull(intelligentBatterySaver5);
                    intelligentBatterySaver5.setSarrUiControlEnable(false);
                }
            } else {
                for (Map.Entry entry2 : (Set<Map.Entry>) ibsData.getQuickDimApps().entrySet()) {
                    String key = (String) entry2.getKey();
                    Intrinsics.checkNotNullParameter(key, "oldKey");
                    // Each stored quick dim key is cut back to the text before an underscore to
                    // recover the package name.
                    String str4 = key.substring(0, util.StringUtils.lastIndexOf(key, "_", 6));
                    Intrinsics.checkNotNullExpressionValue(str4, "substring(...)");
                    int intValue = ((Number) entry2.getValue()).intValue();
                    // Same merge as the SQD branch, but quick dim is not added again, since these
                    // apps come from it.
                    if (!hashMap.containsKey(str4)) {
                        hashMap.put(str4, new AppInfo(str4, 999999L));
                        screenTimeoutDao.insert(new ScreenTimeoutEntity(str4, 999999L));
                    }
                    AppInfo appInfo5 = (AppInfo) hashMap.get(str4);
                    if (appInfo5 != null) {
                        appInfo5.enabled = true;
                    }
                    List list3 = (List) repository.lazyPackages.getValue();
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(str4);
                    sb4.append(intValue);
                    // Same BlockEntity format; for example, value 10123 gives "pkg10123" and 10123
                    // / 100000 = 0.
                    list3.add(new BlockEntity(sb4.toString(), intValue / 100000));
                }
            }
        }
        // Published and returned from the same map, so observers and the caller see the same apps.
        repository.liveData.postValue(CollectionsKt.toList(hashMap.values()));
        return new basics.Result(CollectionsKt.toList(hashMap.values()));
    }
}
