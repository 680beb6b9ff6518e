// Stand-in: Hilt's component lookup for a broadcast receiver (BroadcastReceiverComponentManager.generatedComponent) under the name p5.k_2.
package p5;

import android.content.Context;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public final class k_2 {
    private k_2() {
    }

    /** The application's generated component (the app must be a GeneratedComponentManager). */
    public static Object i(Context context) {
        return BroadcastReceiverComponentManager.generatedComponent(context);
    }
}
