/*
 * Continuation that resumes ScreenTimeoutRepository.isReady and is built like those for checkItems
 * and filterItems. Because isReady takes no items, only this object is passed back when it is
 * re-entered.
 */
package app.launcher;

import suspending.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import basics.Result;

public final class ScreenTimeoutIsReadyContinuation extends ContinuationImpl {
    public int label;
    public final ScreenTimeoutRepository source;
    public Object result;

    public ScreenTimeoutIsReadyContinuation(ScreenTimeoutRepository source, ContinuationImpl parent) {
        super(parent);
        this.source = source;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object out = source.isReady(this);
        if (out == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return out;
        }
        // Only a finished value is wrapped in a new Result.
        return new Result(out);
    }
}
