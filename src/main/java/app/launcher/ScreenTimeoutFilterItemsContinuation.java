/*
 * Continuation that resumes ScreenTimeoutRepository.filterItems. It keeps the repository and the
 * parent continuation, and each resume re-enters filterItems with this object in place of a new
 * continuation and null in place of the items.
 */
package app.launcher;

import suspending.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import basics.Result;

public final class ScreenTimeoutFilterItemsContinuation extends ContinuationImpl {
    public int label;
    public final ScreenTimeoutRepository source;
    public Object result;

    public ScreenTimeoutFilterItemsContinuation(ScreenTimeoutRepository source, ContinuationImpl parent) {
        super(parent);
        this.source = source;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The resume value is stored on this object before the re-entry, so filterItems receives
        // it along with the continuation.
        this.result = result;
        // Setting the sign bit marks this as a resumed call, so filterItems continues from the
        // saved label.
        this.label |= Integer.MIN_VALUE;
        Object out = source.filterItems(null, this);
        // The suspended marker is passed up unchanged; only a finished value is wrapped.
        if (out == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return out;
        }
        return new Result(out);
    }
}
