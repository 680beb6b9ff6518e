// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name J3.i: c(completion, value)
// = create(value, completion) (the bodies declare the arguments in the other order), k =
// invokeSuspend. The body gets the real completion as an H3.d, and a D3.k_2 it returns reaches the
// caller as the kotlin.Result box. Start the bodies through create (launch, async, runBlocking, or
// withContext onto another dispatcher): their own invoke casts the scope and completion to the
// H3.d/g5.z_2 names, which kotlinx's objects are not.
package J3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i extends SuspendLambda implements H3.d {
    public i(int arity, H3.d completion) {
        super(arity, completion);
    }

    public abstract H3.d c(H3.d completion, Object value);

    public abstract Object k(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) c(D3.k_2.completion((Continuation) completion), value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return D3.k_2.box(k(result));
    }
}
