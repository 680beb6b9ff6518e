// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under the name J3.c_2 (k = invokeSuspend;
// a D3.k_2 result is handed on as the kotlin.Result box).
package J3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object k(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return D3.k_2.box(k(result));
    }
}
