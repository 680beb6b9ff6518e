package app.launcher;

import app.util.AppLogger;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Reads every stored screen timeout row and returns the app list built from those rows.
 */
public final class ScreenTimeoutAddedLoader extends J3.i implements Function2<Object, Object, Object> {
    public final AppListLoader repository;

    public ScreenTimeoutAddedLoader(AppListLoader repository, H3.d continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override 
    public final H3.d c(H3.d continuation, Object value) {
        return new ScreenTimeoutAddedLoader(this.repository, continuation);
    }

    @Override 
    public final Object invoke(Object value, Object p2) {
        // c ignores the scope, so each invoke runs a fresh copy bound to p2.
        g5.z_2 coroutineScope = (g5.z_2) value;
        return ((ScreenTimeoutAddedLoader) c((H3.d) p2, coroutineScope)).k(kotlin.Unit.INSTANCE);
    }

    @Override 
    public final Object k(Object result) {
        r3.b_2.o0(result);
        AppListLoader repository = this.repository;
        ArrayList loadAll = repository.screenTimeoutDao.loadAll();
        AppLogger.d("GG.DA.ScreenTimeoutRepositoryImpl", "added list " + loadAll);
        return new D3.k_2(repository.buildAppList(loadAll));
    }
}
