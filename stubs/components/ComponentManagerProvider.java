// Stand-in: dagger.hilt.internal.GeneratedComponentManager<Object> under the name components.ComponentManagerProvider.
package components;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentManagerProvider extends GeneratedComponentManager<Object> {
}
