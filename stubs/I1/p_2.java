// Stand-in: Material SnackbarManager's Handler.Callback (for its manager) under the name I1.p_2.
// The timeout handling is not copied: messages are left unhandled.
package I1;

import android.os.Handler;
import android.os.Message;

public class p_2 implements Handler.Callback {
    public final Object manager;

    public p_2(Object manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
