/*
 * One callback whose int carries the pressed button; the context lets an implementation apply the
 * choice.
 */
package app.zenrora.handlers;

import android.content.Context;

/**
 * Listener of the keep-screen-on popup's buttons (CallbackDispatcher): applySettings with 1 extends
 * the period, with 0 ends it.
 */
public interface KeepScreenOnPopupListener {
    void applySettings(Context context, int n);
}
