package app.zenrora.handlers;

import android.content.Context;

/**
 * Listener of the keep-screen-on popup's buttons (CallbackDispatcher): applySettings with 1 extends
 * the period, with 0 ends it.
 */
public interface NotificationUpdate {
    void applySettings(Context context, int n);
}
