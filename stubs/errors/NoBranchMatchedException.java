// Stand-in: kotlin.NoWhenBranchMatchedException under the name errors.NoBranchMatchedException.
package errors;

import kotlin.NoWhenBranchMatchedException;

public final class NoBranchMatchedException extends NoWhenBranchMatchedException {
    public NoBranchMatchedException(int unused) {
        super();
    }
}
