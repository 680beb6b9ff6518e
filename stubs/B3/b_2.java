// Stand-in: dagger.hilt.internal.GeneratedComponentManager<Object> under the name B3.b_2, whose d() is generatedComponent().
package B3;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object d();

    @Override
    default Object generatedComponent() {
        return d();
    }
}
