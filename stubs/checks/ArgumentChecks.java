// Stand-in: kotlin.jvm.internal.Intrinsics under the name checks.ArgumentChecks.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class ArgumentChecks {
    /** checkNotNullParameter */
    public static void checkArgument(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void checkResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
