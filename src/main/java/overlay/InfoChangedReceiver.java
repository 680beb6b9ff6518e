/*
 * Broadcast receiver that hands every intent straight to a new ActionHandler, and it keeps no
 * state from one broadcast to the next.
 */
package overlay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.curtain.ActionHandler;

/**
 * The overlay's receiver for battery, time, date and DLNA broadcasts. kind 0 is the only kind; target
 * is the ScreenCurtainOverlayView that registered it.
 */
public final class InfoChangedReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public InfoChangedReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // ActionHandler with caseId 1 takes the overlay as target, the intent as payload and the
        // action to switch on.
        new ActionHandler(target, intent, 1).invoke(intent.getAction());
    }
}
