/*
 * Handles the result of a quick settings tile add request made by TileRequestManager. On a result
 * of 0 while the manager is not marked done, it posts follow-up work to the main thread and, the
 * first time for a given tile key, asks the listener's screen to refresh. Every result then resets
 * the manager's done flag, clears its callback reference and drops its listener, so each request
 * needs a new requestAddTile.
 */
package app.zenrora.core;

import app.zenrora.handlers.CallbackDispatcher;
import app.zenrora.handlers.KeepScreenOnRefreshTask;
import app.zenrora.handlers.DeferredActionRunnable;

import app.curtain.RefreshRunnable;
import app.curtain.ScreenCurtainGuideFragment;

import app.refreshrate.ui.AnalyticsLogger;

import app.util.AppLogger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnActivity;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.function.Consumer;

public final class TileAddResultCallback implements Consumer {
    public final TileRequestManager owner;
    public final String tileKey;

    public TileAddResultCallback(TileRequestManager tileRequestManager, String tileKey) {
        this.owner = tileRequestManager;
        this.tileKey = tileKey;
    }

    @Override
    public final void accept(Object obj) {
        // The platform passes the result code as an Integer.
        int result = ((Integer) obj).intValue();
        AppLogger.info("GG.DA.StatusBarManagerWrapper", "requestAddTileService result " + result);
        TileRequestManager tileRequestManager = this.owner;
        // Only result 0 with done still false triggers the follow-up; any other code goes straight
        // to the reset below.
        if (result == 0 && !tileRequestManager.done) {
            new Handler(Looper.getMainLooper()).post(new DeferredActionRunnable(9, tileRequestManager));
            Context context = (Context) tileRequestManager.context;
            String tileKey = this.tileKey;
            // The stored value under tileKey works as a once-only flag: below 1 it is set to 1 and
            // the refresh is posted, so a later success for the same key skips the refresh while
            // that value remains.
            if (AnalyticsLogger.getInt(context, tileKey, 0) < 1) {
                AnalyticsLogger.putInt(context, tileKey, 1);
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) tileRequestManager.listener;
                if (callbackDispatcher != null) {
                    // Kind 0 means the owner is a KeepScreenOnActivity; any other kind is cast to
                    // ScreenCurtainGuideFragment, and a mismatched owner fails that cast.
                    switch (callbackDispatcher.kind) {
                        case 0:
                            new Handler(Looper.getMainLooper()).post(new KeepScreenOnRefreshTask((KeepScreenOnActivity) callbackDispatcher.owner, 0));
                            break;
                        default:
                            new Handler(Looper.getMainLooper()).post(new RefreshRunnable((ScreenCurtainGuideFragment) callbackDispatcher.owner, 0));
                            break;
                    }
                }
            }
        }
        // This cleanup runs for every result, success or not.
        tileRequestManager.done = false;
        Reference<Consumer> reference = (SoftReference<Consumer>) tileRequestManager.callbackRef;
        if (reference != null) {
            reference.clear();
        }
        tileRequestManager.listener = null;
    }
}
