/*
 * Coroutine body for one row of the refresh rate list: it calls AppLogger.start with the adapter's
 * context, the item's userId and its packageName. It follows the suspend-lambda shape. create
 * copies the captured host and item onto a fresh instance with the new continuation, invoke builds
 * that instance and runs its body, and the body returns Unit without suspending.
 */
package app.refreshrate.ui;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import model.AppInfo;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.util.AppLogger;
import suspending.SuspendLambda;
import kotlin.Unit;

public final class ScopedActionCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object>
{
    public final RefreshRateAppAdapter host;
    public final AppInfo item;

    public ScopedActionCoroutine(RefreshRateAppAdapter host, AppInfo item, Continuation completion)
    {
        // Arity 2 matches the (scope, continuation) arguments that invoke receives.
        super(2, completion);

        this.host = host;
        this.item = item;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The receiver argument is dropped, since the body never uses the scope.
        return new ScopedActionCoroutine(host, item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ScopedActionCoroutine coroutine = (ScopedActionCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded and Unit returned; because invokeSuspend never suspends,
        // the work is finished when this call returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure, before any work runs.
        ResultKt.throwOnFailure(obj);

        Context context = host.context;
        AppLogger.start(context, item.userId, item.packageName);

        return Unit.INSTANCE;
    }
}
