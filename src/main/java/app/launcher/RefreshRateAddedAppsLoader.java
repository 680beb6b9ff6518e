/*
 * Reads every row of the low refresh rate table, logs it, and turns it into the app list through
 * repository.buildAppList, returned wrapped in a Result. It writes nothing to the database and
 * changes no shared state.
 */
package app.launcher;

import kotlin.ResultKt;

import app.util.AppLogger;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambda;

public final class RefreshRateAddedAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefreshRateRepository repository;

    public RefreshRateAddedAppsLoader(RefreshRateRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override 
    public final Continuation create(Continuation continuation, Object value) {
        return new RefreshRateAddedAppsLoader(this.repository, continuation);
    }

    @Override 
    public final Object invoke(Object value, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        // create ignores the scope argument, so each invoke runs a fresh copy bound to p2.
        return ((RefreshRateAddedAppsLoader) create((Continuation) p2, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before the read.
        ResultKt.throwOnFailure(result);
        RefreshRateRepository repository = this.repository;
        // The database read runs on whatever dispatcher this coroutine was launched on.
        ArrayList entities = repository.configHolder.loadAll();
        AppLogger.d("GG.DA.RefreshRateRepositoryImpl", " addedList inDB " + entities);
        // buildAppList on the repository converts the raw rows, so this class does no mapping
        // itself.
        return new basics.Result(repository.buildAppList(entities));
    }
}
