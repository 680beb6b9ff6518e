package app.launcher;

import app.util.AppLogger;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument task that reads every stored low refresh rate row and returns the app list built
 * from those rows.
 */
public final class RefreshRateAddedAppsLoader extends J3.i implements Function2<Object, Object, Object> {
    public final RefreshRateController repository;

    public RefreshRateAddedAppsLoader(RefreshRateController repository, H3.d continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override 
    public final H3.d c(H3.d continuation, Object value) {
        return new RefreshRateAddedAppsLoader(this.repository, continuation);
    }

    @Override 
    public final Object invoke(Object value, Object p2) {
        g5.z_2 coroutineScope = (g5.z_2) value;
        // c ignores the scope argument, so each invoke runs a fresh copy bound to p2.
        return ((RefreshRateAddedAppsLoader) c((H3.d) p2, coroutineScope)).k(kotlin.Unit.INSTANCE);
    }

    @Override 
    public final Object k(Object result) {
        r3.b_2.o0(result);
        RefreshRateController repository = this.repository;
        ArrayList loadAll = repository.configHolder.loadAll();
        AppLogger.d("GG.DA.RefreshRateRepositoryImpl", " addedList inDB " + loadAll);
        return new D3.k_2(repository.buildAppList(loadAll));
    }
}
