// Stand-in: dagger.internal.SingleCheck under the name providers.ScopedProviders.
package providers;

import dagger.internal.SingleCheck;

public final class ScopedProviders {
    private ScopedProviders() {
    }

    /** = SingleCheck.provider(delegate). */
    public static Provider of(Provider delegate) {
        dagger.internal.Provider<Object> scoped = SingleCheck.provider(delegate);
        return scoped::get;
    }
}
