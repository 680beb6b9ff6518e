/*
 * Holds the suspended state of a CachingWorker.doWork call (input, key, a state word and the
 * resumed result); invokeSuspend stores the result, sets the top bit of state, then calls doWork
 * again passing this same object.
 */
package app.launcher;

import com.samsung.android.displayassistant.data.CachingWorker;

import suspending.ContinuationImpl;

public final class CacheWorkerContinuation extends ContinuationImpl {
    public Object input;
    public String key;
    public final CachingWorker worker;
    public int state;
    public Object result;

    public CacheWorkerContinuation(CachingWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
