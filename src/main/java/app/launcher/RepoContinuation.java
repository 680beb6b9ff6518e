package app.launcher;

import suspending.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import basics.Result;

public final class RepoContinuation extends ContinuationImpl {
    public int label;
    public final RefreshRateController repo;
    public Object result;

    public RepoContinuation(RefreshRateController repo, ContinuationImpl parent) {
        super(parent);
        this.repo = repo;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call, so checkItems continues from the
        // saved label.
        this.label |= Integer.MIN_VALUE;
        Object out = repo.checkItems(null, this);
        if (out == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return out;
        }
        return new Result(out);
    }
}
