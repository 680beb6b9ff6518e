// Stand-in: kotlin.ResultKt under the name r3.b_2 (R8 member names). The other uses of this name
// (ActionBar, dagger Preconditions, a dp-to-px helper) are mended at their call sites.
package r3;

import kotlin.ResultKt;

public final class b_2 {
    /** throwOnFailure */
    public static void o0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure */
    public static Object p(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
