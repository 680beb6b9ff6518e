/*
 * Continuation that resumes ScreenTimeoutRepository.checkItems. The parent continuation goes to
 * the base class, and the repository is kept so that invokeSuspend can call back into it after
 * recording the resume value in result.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resume state for checkItems. It sets the sign bit of label and calls checkItems with a null
 * first argument and itself.
 */
public final class ScreenTimeoutCheckItemsContinuation extends suspending.ContinuationImpl {
    public Object result;
    public int label;
    public final ScreenTimeoutRepository repository;

    public ScreenTimeoutCheckItemsContinuation(ScreenTimeoutRepository repository, suspending.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object out = this.repository.checkItems(null, this);
        // The suspended marker goes back unchanged, while a finished value is wrapped in a new
        // basics.Result.
        return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : new basics.Result(out);
    }
}
