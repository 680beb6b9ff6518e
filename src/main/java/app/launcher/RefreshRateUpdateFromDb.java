package app.launcher;

import app.entity.LowRefreshRateEntity;
import app.util.AppLogger;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Reads all stored rows and hands their package names to refreshRateData in a single call.
 */
public final class RefreshRateUpdateFromDb extends J3.i implements Function2<Object, Object, Object> {
    public final RefreshRateController repository;

    public RefreshRateUpdateFromDb(RefreshRateController repository, H3.d continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override 
    public final H3.d c(H3.d continuation, Object value) {
        return new RefreshRateUpdateFromDb(this.repository, continuation);
    }

    @Override 
    public final Object invoke(Object value, Object p2) {
        g5.z_2 coroutineScope = (g5.z_2) value;
        return ((RefreshRateUpdateFromDb) c((H3.d) p2, coroutineScope)).k(kotlin.Unit.INSTANCE);
    }

    @Override 
    public final Object k(Object result) {
        r3.b_2.o0(result);
        RefreshRateController repository = this.repository;
        ArrayList<LowRefreshRateEntity> loadAll = repository.configHolder.loadAll();
        ArrayList arrayList = new ArrayList();
        for (LowRefreshRateEntity lowRefreshRateEntity : loadAll) arrayList.add(lowRefreshRateEntity.packageName);
        AppLogger.d("GG.DA.RefreshRateRepositoryImpl", "updateAppsFromDB " + arrayList);
        // An empty table still makes this call, with an empty list, and the task returns true
        // whatever the call does.
        repository.refreshRateData.addLowRefreshRateApps(arrayList);
        return new D3.k_2(true);
    }
}
