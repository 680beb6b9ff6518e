// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name suspending.SuspendLambda:
// create(completion, value) = create(value, completion) (the bodies declare the arguments in the
// other order). The body gets the real completion wrapped by basics.Result.completion, so a
// basics.Result it returns reaches the caller as the kotlin.Result box.
package suspending;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(basics.Result.completion((Continuation) completion), value);
    }
}
