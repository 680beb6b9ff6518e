// Stand-in: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory (final, built from the class names of the view models) under the name factories.InternalFactoryFactory; get() is the real one.
package factories;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class InternalFactoryFactory {
    private final DefaultViewModelFactories.InternalFactoryFactory factory;

    /** keys: class names of the @HiltViewModel classes. */
    public InternalFactoryFactory(Set<String> keys, ViewModelComponentBuilder viewModelComponentBuilder) {
        Map<Class<?>, Boolean> hiltViewModelKeys = new HashMap<>();
        for (String name : keys) {
            try {
                hiltViewModelKeys.put(Class.forName(name), Boolean.TRUE);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        this.factory = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(hiltViewModelKeys, viewModelComponentBuilder);
    }

    /** The real InternalFactoryFactory, for getHiltInternalFactoryFactory(). */
    public DefaultViewModelFactories.InternalFactoryFactory get() {
        return factory;
    }
}
