/*
 * Pushes the stored low refresh rate list back to the device. It reads every row, collects the
 * package names in row order, and hands them to refreshRateData.addLowRefreshRateApps. The
 * coroutine returns a Result wrapping true whenever it finishes without throwing, and it ignores
 * what addLowRefreshRateApps reports.
 */
package app.launcher;

import kotlin.ResultKt;

import app.entity.LowRefreshRateEntity;
import app.util.AppLogger;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambda;

public final class RefreshRateUpdateFromDb extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefreshRateRepository repository;

    public RefreshRateUpdateFromDb(RefreshRateRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override 
    public final Continuation create(Continuation continuation, Object value) {
        return new RefreshRateUpdateFromDb(this.repository, continuation);
    }

    @Override 
    public final Object invoke(Object value, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        return ((RefreshRateUpdateFromDb) create((Continuation) p2, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RefreshRateRepository repository = this.repository;
        // The rows are read as LowRefreshRateEntity, so only the packageName of each row is used.
        ArrayList<LowRefreshRateEntity> entities = repository.configHolder.loadAll();
        ArrayList packageNames = new ArrayList();
        // An empty table gives an empty list, which is still passed on below.
        for (LowRefreshRateEntity entity : entities) packageNames.add(entity.packageName);
        AppLogger.d("GG.DA.RefreshRateRepositoryImpl", "updateAppsFromDB " + packageNames);
        // The database is only read here, so its rows stay as they are.
        repository.refreshRateData.addLowRefreshRateApps(packageNames);
        return new basics.Result(true);
    }
}
