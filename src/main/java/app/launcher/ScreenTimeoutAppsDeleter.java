/*
 * Coroutine body that takes the given apps out of screen timeout handling. It deletes each app's
 * DAO row, asks the PMS sdk to drop their timeout configs in one batch, then removes each app from
 * quick dim through ibsData. The result of the last quick dim removal is returned boxed in
 * basics.Result. items is raw, but every element is cast to AppInfo.
 */
package app.launcher;

import com.sec.android.pmssdk.PmsSDK;

import basics.Result;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import model.AppInfo;
import app.util.AppLogger;
import app.entity.ScreenTimeoutEntity;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScreenTimeoutAppsDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList items;
    public final ScreenTimeoutRepository repo;

    public ScreenTimeoutAppsDeleter(ArrayList<AppInfo> items, ScreenTimeoutRepository repo, Continuation parent) {
        super(2, parent);
        this.items = items;
        this.repo = repo;
    }

    @Override
    public final Continuation create(Continuation parent, Object value) {
        // The value argument is ignored. The copy shares items and repo.
        return new ScreenTimeoutAppsDeleter(items, repo, parent);
    }

    /**
     * Builds a fresh job for the given parent and runs it at once with Unit as the resumed value.
     */
    @Override
    public final Object invoke(Object scope, Object parent) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ScreenTimeoutAppsDeleter) create((Continuation) parent, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before any row is deleted.
        ResultKt.throwOnFailure(result);
        // Each item's record is deleted, and its package name is collected for one batch
        // removal call.
        ArrayList<String> packageNames = new ArrayList<>();
        for (AppInfo app : (ArrayList<AppInfo>) this.items) {
            // The row is matched by an entity built from the item's package name and timeout, used
            // as they stand.
            this.repo.screenTimeoutDao.delete(new ScreenTimeoutEntity(app.packageName, app.timeout));
            packageNames.add(app.packageName);
        }
        // With no sdk the removal step is skipped. A NoSuchMethodError is only logged, and the
        // records already deleted stay deleted.
        PmsSDK pms = (PmsSDK) this.repo.pmsData.sdk;
        if (pms != null) {
            try {
                pms.removeAdaptiveScreenOffTimeoutConfig(packageNames);
            } catch (NoSuchMethodError e) {
                AppLogger.error("GG.DA.PmsData", e.toString());
            }
        }
        // only the outcome for the last item is reported
        boolean removed = true;
        // An empty item list leaves removed at true.
        Iterator iterator = this.items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object item = iterator.next();
            String packageName = ((AppInfo) item).packageName;
            int userId = ((AppInfo) item).userId;
            // Example: items A then B, where A's removal returns true and B's returns false,
            // report false. The reverse order reports true.
            removed = this.repo.ibsData.removeQuickDimApp(packageName, userId);
        }
        // The boolean is boxed and wrapped so resultOf in the repository can unwrap it.
        return new Result(Boolean.valueOf(removed));
    }
}
