// Stand-in: kotlin-reflect LockBasedStorageManager as the code calls it: its memoized-function factories take the R8-merged
// lambda objects (not Function1s) that the code passes.
// The storage machinery is not copied: the functions it hands out compute nothing.
package kotlinreflect;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public abstract class LockBasedStorageManager implements StorageManager {
    public Object createMemoizedFunction(Object compute) {
        // Gives null, unlike kotlin-reflect, which returns a memoized function.
        return null;
    }

    public Object createMemoizedFunctionWithNullableValues(Object compute) {
        return null;
    }
}
