/*
 * Reads every stored screen timeout row, logs it, and converts it through repository.buildAppList
 * into the app list returned in a Result. It only reads, and it changes no database rows or shared
 * state.
 */
package app.launcher;

import kotlin.ResultKt;

import app.util.AppLogger;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambda;

public final class ScreenTimeoutAddedLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenTimeoutRepository repository;

    public ScreenTimeoutAddedLoader(ScreenTimeoutRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override 
    public final Continuation create(Continuation continuation, Object value) {
        return new ScreenTimeoutAddedLoader(this.repository, continuation);
    }

    @Override 
    public final Object invoke(Object value, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        return ((ScreenTimeoutAddedLoader) create((Continuation) p2, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before the read.
        ResultKt.throwOnFailure(result);
        ScreenTimeoutRepository repository = this.repository;
        ArrayList entities = repository.screenTimeoutDao.loadAll();
        AppLogger.d("GG.DA.ScreenTimeoutRepositoryImpl", "added list " + entities);
        // The conversion from rows to AppInfo is left to the repository's buildAppList.
        return new basics.Result(repository.buildAppList(entities));
    }
}
