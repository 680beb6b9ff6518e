// Stand-in: androidx.savedstate.SavedStateRegistry (consumeRestoredState = consumeRestoredStateForKey) under the name support.StateRegistry.
package support;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public class StateRegistry {
    public final SavedStateRegistry registry;

    public StateRegistry(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public Bundle consumeRestoredState(String key) {
        return registry.consumeRestoredStateForKey(key);
    }
}
