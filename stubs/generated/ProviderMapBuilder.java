// Stand-in: dagger.internal.MapBuilder under the name generated.ProviderMapBuilder (the worker-factory map).
package generated;

import java.util.LinkedHashMap;
import java.util.Map;

import dagger.internal.Provider;

public final class ProviderMapBuilder {
    public final Map<String, Provider> contributions;

    public ProviderMapBuilder(int size) {
        this.contributions = new LinkedHashMap<>(size);
    }
}
