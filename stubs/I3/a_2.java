// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons under the name I3.a_2
// (COROUTINE_SUSPENDED is the real marker).
package I3;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
