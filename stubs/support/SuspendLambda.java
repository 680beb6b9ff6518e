// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name support.SuspendLambda
// (the same shape as suspending.SuspendLambda).
package support;

public abstract class SuspendLambda extends suspending.SuspendLambda {
    public SuspendLambda(int arity, app.coroutine.Continuation completion) {
        super(arity, completion);
    }
}
