// Stand-in helper for factories.CryptoStreams: builds DefaultViewModelFactories.InternalFactoryFactory, whose constructor is package-private.
package dagger.hilt.android.internal.lifecycle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;

public final class InternalFactoryFactories {
    private InternalFactoryFactories() {
    }

    public static DefaultViewModelFactories.InternalFactoryFactory create(Map<Class<?>, Boolean> hiltViewModelKeys,
            ViewModelComponentBuilder viewModelComponentBuilder) {
        return new DefaultViewModelFactories.InternalFactoryFactory(hiltViewModelKeys, viewModelComponentBuilder);
    }
}
