package app.launcher;

/**
 * Resume state for refresh. It records the result, sets the sign bit of label and calls refresh
 * again with itself.
 */
public final class RefreshRateFetchContinuation extends J3.c_2 {
    public Object result;
    public int label;
    public final RefreshRateController repository;

    public RefreshRateFetchContinuation(RefreshRateController repository, J3.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override 
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object refresh = this.repository.refresh(this);
        return refresh == I3.a_2.COROUTINE_SUSPENDED ? refresh : new D3.k_2(refresh);
    }
}
