/*
 * Coroutine body that pushes the stored per-package screen timeouts from the DAO into the
 * screen-off timeout config of the repository's pmsData. invoke makes a new instance through
 * create with the given continuation and runs it at once, and the repository is the only state
 * carried across. The body makes no suspending call, so it completes in one pass and returns a
 * Result.
 */
package app.launcher;

import android.util.ArrayMap;

import basics.Result;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.entity.ScreenTimeoutEntity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import java.util.ArrayList;

public final class ScreenTimeoutUpdateFromDb extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenTimeoutRepository repo;

    public ScreenTimeoutUpdateFromDb(ScreenTimeoutRepository repo, Continuation parent) {
        // Arity 2 matches the two arguments of invoke: the coroutine scope and the continuation.
        super(2, parent);
        this.repo = repo;
    }

    @Override
    public final Continuation create(Continuation parent, Object value) {
        return new ScreenTimeoutUpdateFromDb(repo, parent);
    }

    @Override
    public final Object invoke(Object scope, Object parent) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ScreenTimeoutUpdateFromDb) create((Continuation) parent, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The job always reports TRUE once the map has been handed to the cache database.
     */
    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before the DAO is read.
        ResultKt.throwOnFailure(result);
        ArrayList<ScreenTimeoutEntity> packageConfigList = this.repo.screenTimeoutDao.loadAll();
        ArrayMap<String, Long> timeoutMap = new ArrayMap<>();
        for (ScreenTimeoutEntity usageRecord : packageConfigList) {
            long value = usageRecord.timeout;
            // entries holding 999999 are left out of the map
            if (value != 999999L) {
                Long timeout = value;
                // A later record for the same package overwrites the earlier entry in the map.
                timeoutMap.put(usageRecord.packageName, timeout);
            }
        }
        // An empty map is still handed over when the DAO returns nothing or when every timeout is
        // 999999.
        this.repo.pmsData.addScreenOffTimeoutConfig(timeoutMap);
        return new Result(Boolean.TRUE);
    }
}
