// Stand-in: dagger.internal.DoubleCheck under the name providers.SingletonProviders.
package providers;

import dagger.internal.DoubleCheck;

public final class SingletonProviders {
    private SingletonProviders() {
    }

    /** = DoubleCheck.provider(delegate): one instance, created on the first get(). */
    public static Provider of(Provider delegate) {
        dagger.internal.Provider<Object> scoped = DoubleCheck.provider(delegate);
        return scoped::get;
    }
}
