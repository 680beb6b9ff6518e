// Stand-in: androidx.activity.contextaware.OnContextAvailableListener under the name contextaware.ContextCallback, whose onAvailable() is onContextAvailable(Context).
package contextaware;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface ContextCallback extends OnContextAvailableListener {
    void onAvailable();

    /**
     * Ignores the context, which the library listener receives.
     */
    @Override
    default void onContextAvailable(Context context) {
        onAvailable();
    }
}
