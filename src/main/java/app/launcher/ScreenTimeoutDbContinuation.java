package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resume state for loadAddedItems. It keeps the resumed value, sets the sign bit of label and calls
 * loadAddedItems again with itself.
 */
public final class ScreenTimeoutDbContinuation extends suspending.ContinuationImpl {
    public Object result;
    public int label;
    public final ScreenTimeoutRepository repository;

    public ScreenTimeoutDbContinuation(ScreenTimeoutRepository repository, suspending.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object out = this.repository.loadAddedItems(this);
        return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : new basics.Result(out);
    }
}
