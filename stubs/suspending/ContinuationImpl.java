// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under the name
// suspending.ContinuationImpl (a basics.Result result reaches the completion as the kotlin.Result box).
package suspending;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(basics.Result.completion(completion));
    }
}
