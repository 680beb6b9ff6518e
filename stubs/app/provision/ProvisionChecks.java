// Stand-in: dagger.internal.Preconditions under the name app.provision.ProvisionChecks.
package app.provision;

import dagger.internal.Preconditions;

public final class ProvisionChecks {
    /** checkNotNullFromProvides */
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
