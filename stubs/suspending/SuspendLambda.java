// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name suspending.SuspendLambda:
// create(completion, value) = create(value, completion) (the bodies declare the arguments in the
// other order). The body gets the real completion as an app.coroutine.Continuation, and a
// basics.Result it returns reaches the caller as the kotlin.Result box. Start the bodies through
// create (launch, async, runBlocking, or withContext onto another dispatcher): their own invoke
// casts the scope and completion to the app.coroutine.Continuation/scopes.CoroutineScopeImpl
// names, which kotlinx's objects are not.
package suspending;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements app.coroutine.Continuation {
    public SuspendLambda(int arity, app.coroutine.Continuation completion) {
        super(arity, completion);
    }

    public abstract app.coroutine.Continuation create(app.coroutine.Continuation completion, Object value);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(D3.k_2.completion((Continuation) completion), value);
    }
}
