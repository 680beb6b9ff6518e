/*
 * Lets a suspended filterItems call pick up where it stopped. label, result and the repository are
 * its only state. The repository is fixed at construction, so a resumed call always acts on the
 * same repository.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resume state for filterItems. It stores the resumed value, sets the sign bit of label and calls
 * filterItems with a null first argument and itself.
 */
public final class RefreshRateFilterItemsContinuation extends suspending.ContinuationImpl {
    public Object result;
    public int label;
    public final RefreshRateRepository repository;

    public RefreshRateFilterItemsContinuation(RefreshRateRepository repository, suspending.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Example: label 1 becomes 1 | 0x80000000, which is -2147483647. The value turns negative
        // while its low bits still hold resume point 1.
        this.label |= Integer.MIN_VALUE;
        Object out = this.repository.filterItems(null, this);
        // COROUTINE_SUSPENDED is returned as it is. Any other value is boxed so the caller can
        // tell the two apart.
        return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : new basics.Result(out);
    }
}
