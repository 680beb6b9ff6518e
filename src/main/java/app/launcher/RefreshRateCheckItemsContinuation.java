/*
 * Resume state for RefreshRateRepository.checkItems. It stores the resumed value, flags label and
 * calls checkItems again with a null list and itself. A suspended marker passes back unchanged,
 * and any other outcome is boxed in basics.Result.
 */
package app.launcher;

import suspending.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import basics.Result;

public final class RefreshRateCheckItemsContinuation extends ContinuationImpl {
    /**
     * Keeps the resume point in its low bits. The sign bit is added on each resume.
     */
    public int label;
    public final RefreshRateRepository repo;
    public Object result;

    public RefreshRateCheckItemsContinuation(RefreshRateRepository repo, ContinuationImpl parent) {
        super(parent);
        this.repo = repo;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call, so checkItems continues from the
        // saved label.
        this.label |= Integer.MIN_VALUE;
        // The list is not supplied again on resume. Only this continuation is passed on.
        Object out = repo.checkItems(null, this);
        if (out == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return out;
        }
        // Boxing lets the caller tell a finished value apart from COROUTINE_SUSPENDED.
        return new Result(out);
    }
}
