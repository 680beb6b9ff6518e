package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resume state for loadAddedItems. It keeps the value it is resumed with and calls loadAddedItems
 * again with itself.
 */
public final class RefreshRateAddedContinuation extends suspending.ContinuationImpl {
    public Object result;
    public int label;
    public final RefreshRateRepository repository;

    public RefreshRateAddedContinuation(RefreshRateRepository repository, suspending.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set before re-entry; the other label bits are kept.
        this.label |= Integer.MIN_VALUE;
        Object out = this.repository.loadAddedItems(this);
        return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : new basics.Result(out);
    }
}
