// Stand-in: dagger.internal.Preconditions under the name nullsafety.NullChecks.
package nullsafety;

import dagger.internal.Preconditions;

public final class NullChecks {
    /** checkNotNullFromProvides */
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
