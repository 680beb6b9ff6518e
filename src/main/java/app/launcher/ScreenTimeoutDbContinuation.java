package app.launcher;

/**
 * Resume state for loadAddedItems. It keeps the resumed value, sets the sign bit of label and calls
 * loadAddedItems again with itself.
 */
public final class ScreenTimeoutDbContinuation extends J3.c_2 {
    public Object result;
    public int label;
    public final AppListLoader repository;

    public ScreenTimeoutDbContinuation(AppListLoader repository, J3.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override 
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object coroutine_suspended = this.repository.loadAddedItems(this);
        return coroutine_suspended == I3.a_2.COROUTINE_SUSPENDED ? coroutine_suspended : new D3.k_2(coroutine_suspended);
    }
}
