/*
 * The work runs in three steps that share one map keyed by package name. First, timeouts from
 * pmsData seed the map and the table. Then, if ibsData reports SQD support, quick dim apps are
 * merged in, either from a scan of launchable installed apps or from the stored quick dim map, and
 * each merged app is also added to lazyPackages as a BlockEntity. Last, the map's values are
 * posted to liveData and returned. Only merged apps are marked enabled here. Apps known only from
 * the timeout cache are left as their constructor made them.
 */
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
    /**
     * The source of pmsData, ibsData, screenTimeoutDao, packageManager, lazyPackages and liveData
     * for the whole sync.
     */
    public final ScreenTimeoutRepository repository;

    public ScreenTimeoutAppsSync(ScreenTimeoutRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override 
    public final Continuation create(Continuation continuation, Object value) {
        // The value argument is ignored. The copy is bound to the new continuation with the same
        // repository.
        return new ScreenTimeoutAppsSync(this.repository, continuation);
    }

    @Override 
    public final Object invoke(Object value, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        return ((ScreenTimeoutAppsSync) create((Continuation) p2, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before anything is read or written.
        ResultKt.throwOnFailure(result);
        ScreenTimeoutRepository repository = this.repository;
        // Maps package name to timeout. Each entry gives both an AppInfo in the map and a row
        // entity.
        ArrayMap timeoutApps = repository.pmsData.getTimeoutApps();
        // Keyed by package name only, so the same package under several users collapses into one
        // AppInfo.
        HashMap appsByPackage = new HashMap();
        ArrayList entities = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) timeoutApps.entrySet()) {
            String packageName = (String) entry.getKey();
            Long timeout = (Long) entry.getValue();
            // A null key or value throws NullPointerException here, ending the sync before any
            // table write.
            Intrinsics.checkNotNull(packageName);
            Intrinsics.checkNotNull(timeout);
            long millis = timeout.longValue();
            appsByPackage.put(packageName, new AppInfo(packageName, millis));
            // Example: entry ("pkg", 30000) gives AppInfo("pkg", 30000) in the map and a
            // ScreenTimeoutEntity("pkg", 30000) for the table.
            entities.add(new ScreenTimeoutEntity(packageName, millis));
        }
        ScreenTimeoutDao screenTimeoutDao = repository.screenTimeoutDao;
        // Skipped when the cache holds no timeouts.
        if (!entities.isEmpty()) {
            // insert all entities in one transaction
            RoomDatabase database = screenTimeoutDao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                // If insertAll throws, endTransaction still runs without the success mark, so no
                // cached row is kept and the sync stops.
                screenTimeoutDao.insertAll(entities);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        PowerSaverData ibsData = repository.ibsData;
        // Without SQD support the published list holds only the cached timeout apps.
        if (ibsData.isSqdSupported()) {
            // The list lives in the repository, so its contents outlast this call until the next
            // sync clears them.
            List list = (List) repository.lazyPackages.getValue();
            // Cleared first, so the block entities added below replace those from an earlier run
            // instead of piling up.
            list.clear();
            ArrayList unblockedApps = new ArrayList();
            IntelligentBatterySaver intelligentBatterySaver = (IntelligentBatterySaver) ibsData.sdk;
            boolean sqdServiceEnable;
            // A null sdk counts as UI control being off, so the stored quick dim map branch runs.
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
                    // The sdk is read again here. checkNotNull throws if it has become null since
                    // the check above.
                    Intrinsics.checkNotNull(blockListSdk);
                    blockList = blockListSdk.getBlockList();
                }
                ArrayList blockedApps = new ArrayList();
                // Installed apps come from BaseAppLister. Only those with application info and a
                // launch intent are sorted below.
                ArrayList installedApps = repository.getInstalledApps();
                // One builder is reused for every app. setLength(0) below empties it before each
                // key is built.
                StringBuilder sb = new StringBuilder();
                Iterator it = installedApps.iterator();
                while (it.hasNext()) {
                    PackageInfo packageInfo = (PackageInfo) it.next();
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    if (applicationInfo != null) {
                        String packageName = applicationInfo.packageName;
                        int uid = applicationInfo.uid;
                        PackageManager packageManager = repository.packageManager;
                        // Only packages with a launch intent count; a null packageManager leaves
                        // every app out.
                        if ((packageManager == null ? null : packageManager.getLaunchIntentForPackage(packageName)) != null) {
                            Intrinsics.checkNotNull(packageName);
                            Intrinsics.checkNotNull(packageManager);
                            // The label is loaded through the package manager for each launchable
                            // app only.
                            AppInfo appInfo = new AppInfo(packageName, applicationInfo.loadLabel(packageManager).toString(), uid);
                            // block list keys have the form packageName_uid
                            sb.setLength(0);
                            sb.append(packageName);
                            sb.append("_");
                            sb.append(uid);
                            // A null block list sends every app to unblockedApps. For example,
                            // package pkg with uid 10123 is looked up as "pkg_10123".
                            if (!(blockList != null && blockList.containsKey(sb.toString()))) {
                                unblockedApps.add(appInfo);
                            }
                            else blockedApps.add(appInfo);
                        }
                    }
                }
                // Apps found on the block list are removed from it.
                Iterator it2 = blockedApps.iterator();
                // Blocked apps are only taken off the block list. They are not added to the map,
                // the table or quick dim.
                while (it2.hasNext()) {
                    AppInfo appInfo2 = (AppInfo) it2.next();
                    int userId = appInfo2.userId;
                    IntelligentBatterySaver intelligentBatterySaver3 = (IntelligentBatterySaver) ibsData.sdk;
                    // With a null sdk the removal is skipped and logged for each blocked app, so
                    // the app stays blocked.
                    if (intelligentBatterySaver3 == null) {
                        AppLogger.d("GG.DA.IbsData", "removeBlockList ibsSDK is null return false");
                    } else {
                        intelligentBatterySaver3.removeBlockList(userId, appInfo2.packageName);
                    }
                }
                // Every other launchable app gets a 999999 row if it has no timeout yet, the same
                // value ScreenTimeoutApplier treats as removal. It is then marked enabled and
                // added to quick dim.
                Iterator it3 = unblockedApps.iterator();
                while (it3.hasNext()) {
                    AppInfo appInfo3 = (AppInfo) it3.next();
                    String packageName = appInfo3.packageName;
                    // An app that already has a cached timeout keeps that timeout and only gains
                    // the enabled flag.
                    if (!appsByPackage.containsKey(packageName)) {
                        appsByPackage.put(packageName, new AppInfo(packageName, 999999L));
                        screenTimeoutDao.insert(new ScreenTimeoutEntity(packageName, 999999L));
                    }
                    // Example: cache holds "a" at 30000 and the unblocked apps are "a" and "b".
                    // "a" keeps 30000 and becomes enabled. "b" gets a 999999 row and becomes
                    // enabled.
                    AppInfo appInfo4 = (AppInfo) appsByPackage.get(appInfo3.packageName);
                    if (appInfo4 != null) {
                        appInfo4.enabled = true;
                    }
                    int uid = appInfo3.userId;
                    // The quick dim entry uses the uid taken from the installed app info, not a
                    // value from the map.
                    ibsData.addQuickDimApp(packageName, uid);
                    List list2 = (List) repository.lazyPackages.getValue();
                    StringBuilder blockKey = new StringBuilder();
                    blockKey.append(packageName);
                    blockKey.append(uid);
                    // The key is the package name followed directly by the number, with no
                    // separator; for example 1010123 gives "pkg1010123" and 1010123 / 100000 = 10.
                    list2.add(new BlockEntity(blockKey.toString(), uid / 100000));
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
                // Keys are stored quick dim keys and values are numbers read as int uids.
                for (Map.Entry entry2 : (Set<Map.Entry>) ibsData.getQuickDimApps().entrySet()) {
                    String key = (String) entry2.getKey();
                    // A null key throws here and stops the sync after the table insert has already
                    // been committed.
                    Intrinsics.checkNotNullParameter(key, "oldKey");
                    // Each stored quick dim key is cut back to the text before an underscore to
                    // recover the package name.
                    String packageName = key.substring(0, util.StringUtils.lastIndexOf(key, "_", 6));
                    Intrinsics.checkNotNullExpressionValue(packageName, "substring(...)");
                    // The value is cast to Number, so any numeric type works. intValue drops a
                    // fractional part or wraps a larger value.
                    int uid = ((Number) entry2.getValue()).intValue();
                    // Same merge as the SQD branch, but quick dim is not added again, since these
                    // apps come from it.
                    if (!appsByPackage.containsKey(packageName)) {
                        appsByPackage.put(packageName, new AppInfo(packageName, 999999L));
                        screenTimeoutDao.insert(new ScreenTimeoutEntity(packageName, 999999L));
                    }
                    AppInfo appInfo5 = (AppInfo) appsByPackage.get(packageName);
                    if (appInfo5 != null) {
                        appInfo5.enabled = true;
                    }
                    List list3 = (List) repository.lazyPackages.getValue();
                    StringBuilder blockKey = new StringBuilder();
                    blockKey.append(packageName);
                    blockKey.append(uid);
                    // Same BlockEntity format; for example, value 10123 gives "pkg10123" and 10123
                    // / 100000 = 0.
                    list3.add(new BlockEntity(blockKey.toString(), uid / 100000));
                }
            }
        }
        // Published and returned from the same map, so observers and the caller see the same apps.
        repository.liveData.postValue(CollectionsKt.toList(appsByPackage.values()));
        // Each toList call makes its own list, so the posted list and the returned list are
        // separate lists holding the same AppInfo objects. Their order follows HashMap iteration
        // and is not stable between runs.
        return new basics.Result(CollectionsKt.toList(appsByPackage.values()));
    }
}
