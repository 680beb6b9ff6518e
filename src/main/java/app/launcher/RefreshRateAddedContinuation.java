package app.launcher;

/**
 * Resume state for loadAddedItems. It keeps the value it is resumed with and calls loadAddedItems
 * again with itself.
 */
public final class RefreshRateAddedContinuation extends J3.c_2 {
    public Object result;
    public int label;
    public final RefreshRateController repository;

    public RefreshRateAddedContinuation(RefreshRateController repository, J3.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override 
    public final Object k(Object result) {
        this.result = result;
        // Only the sign bit of label is set before re-entry; the other label bits are kept.
        this.label |= Integer.MIN_VALUE;
        Object coroutine_suspended = this.repository.loadAddedItems(this);
        return coroutine_suspended == I3.a_2.COROUTINE_SUSPENDED ? coroutine_suspended : new D3.k_2(coroutine_suspended);
    }
}
