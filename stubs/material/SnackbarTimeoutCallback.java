// Stand-in: Material SnackbarManager's Handler.Callback (for its manager) under the name material.SnackbarTimeoutCallback.
// The timeout handling is not copied: messages are left unhandled.
package material;

import android.os.Handler;
import android.os.Message;

public class SnackbarTimeoutCallback implements Handler.Callback {
    public final Object manager;

    public SnackbarTimeoutCallback(Object manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Unlike Material, no timeout message is handled here.
        return false;
    }
}
