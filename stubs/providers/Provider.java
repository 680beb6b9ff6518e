// Stand-in: dagger.internal.Provider (a javax.inject.Provider) under the name providers.Provider, raw as the hand-written component uses it.
package providers;

public interface Provider extends dagger.internal.Provider<Object> {
    @Override
    Object get();
}
