/*
 * Suspend lambda that receives a CoroutineScope and launches an item's app. create copies the
 * captured adapter and item into a new instance, invoke runs that instance's body once, and
 * invokeSuspend performs the launch.
 */
package screentimeout;

import suspending.SuspendLambda;
import model.AppInfo;
import kotlin.ResultKt;
import app.util.AppLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with no suspension point. It starts the item's app, for the user of the item's
 * id, through AppLogger, using the adapter's context.
 */
public final class AppLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The context used for the launch is read from here on each run, so it is always the adapter's
     * current context.
     */
    public final TimeoutAdapter adapter;
    public final AppInfo appInfo;

    public AppLaunchCoroutine(TimeoutAdapter timeoutAdapter, AppInfo appInfo, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.adapter = timeoutAdapter;
        this.appInfo = appInfo;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The second argument is ignored, because the captured adapter and item are the lambda's
        // whole state.
        return new AppLaunchCoroutine(this.adapter, this.appInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This cast requires the first argument to be a CoroutineScope, even though the body never
        // uses it.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call builds a fresh instance around the given continuation, reusing the same
        // adapter and item. The body's result is ignored, and Unit is always returned.
        AppLaunchCoroutine coroutine = (AppLaunchCoroutine) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine resumed with a failure, it is rethrown here before the app is
        // started.
        ResultKt.throwOnFailure(obj);
        // The body has no suspension point, so this runs on whichever dispatcher started the
        // coroutine.
        AppLogger.startApp(this.adapter.context, this.appInfo.packageName, this.appInfo.userId);
        return Unit.INSTANCE;
    }
}
