/*
 * Holds the resume state for repository.refresh. It stores the value it is resumed with, sets the
 * sign bit of label, and calls refresh again with itself. COROUTINE_SUSPENDED is passed through
 * unchanged, and any other value is wrapped in a Result.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScreenTimeoutFetchContinuation extends suspending.ContinuationImpl {
    public Object result;
    public int label;
    public final ScreenTimeoutRepository repository;

    public ScreenTimeoutFetchContinuation(ScreenTimeoutRepository repository, suspending.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object out = this.repository.refresh(this);
        return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : new basics.Result(out);
    }
}
