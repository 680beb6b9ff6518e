// Stand-in: androidx.core.util.Preconditions.checkArgumentNonnegative under the name validation.Checks.checkNonNegative.
package validation;

import androidx.core.util.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static int checkNonNegative(int value) {
        return Preconditions.checkArgumentNonnegative(value);
    }
}
