package app.launcher;

import suspending.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import basics.Result;

public final class ScreenTimeoutContinuation extends ContinuationImpl {
    public int label;
    public final AppListLoader source;
    public Object result;

    public ScreenTimeoutContinuation(AppListLoader source, ContinuationImpl parent) {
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
        return new Result(out);
    }
}
