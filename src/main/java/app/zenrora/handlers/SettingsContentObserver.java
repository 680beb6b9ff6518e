/*
 * Turns a settings change into a refresh posted on the owner's Handler, so the work runs on that
 * handler's thread rather than the observer's. Kind picks the owner and its runnable: 0 a
 * keep-screen-on activity with KeepScreenOnRefreshTask kind 1, 1 a tile service with
 * DeferredActionRunnable 0, 2 a timeout fragment with DeferredActionRunnable 1, and any other kind
 * a curtain guide fragment with RefreshRunnable 1.
 */
package app.zenrora.handlers;

import screentimeout.ScreenTimeoutFragment;

import android.content.ComponentCallbacks;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import app.curtain.ScreenCurtainGuideFragment;
import app.curtain.RefreshRunnable;

import kotlin.jvm.internal.Intrinsics;

import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnActivity;
import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnTileService;

public final class SettingsContentObserver extends ContentObserver {
    public final int kind;
    public final ComponentCallbacks callbacks;

    public SettingsContentObserver(ComponentCallbacks componentCallbacks, Handler handler, int i) {
        // The handler given to super decides which thread onChange itself is delivered on. It can
        // differ from the owners' handlers used for the posted work.
        super(handler);
        kind = i;
        callbacks = componentCallbacks;
    }

    /**
     * Every change, whatever its uri or selfChange value, leads to the same refresh for the kind.
     */
    @Override
    public final void onChange(
            boolean selfChange,
            Uri uri) {
        switch (kind) {
            case 0: {
                KeepScreenOnActivity context = (KeepScreenOnActivity) callbacks;
                Handler handler = context.handler;
                // A null handler drops the change silently, with no retry.
                if (handler != null) {
                    KeepScreenOnRefreshTask task = new KeepScreenOnRefreshTask(context, 1);
                    handler.post(task);
                }
                return;
            }
            case 1: {
                KeepScreenOnTileService service = (KeepScreenOnTileService) callbacks;
                Handler handler2 = service.handler;
                // The tile service follows the same rule: with no handler, the change is not acted
                // on.
                if (handler2 != null) {
                    DeferredActionRunnable runnable = new DeferredActionRunnable(0, service);
                    handler2.post(runnable);
                }
                return;
            }
            case 2: {
                ScreenTimeoutFragment fragment = (ScreenTimeoutFragment) callbacks;
                Handler handler3 = fragment.handler;
                // The fragment's handler may be null, and then the change is skipped.
                if (handler3 != null) {
                    DeferredActionRunnable runnable = new DeferredActionRunnable(1, fragment);
                    handler3.post(runnable);
                }
                return;
            }
            default: {
                ScreenCurtainGuideFragment guideFragment = (ScreenCurtainGuideFragment) callbacks;
                Handler handler = guideFragment.mainHandler;
                // Unlike the other kinds, this one has no null branch. Intrinsics.checkNotNull is applied to
                // mainHandler before posting.
                Intrinsics.checkNotNull(handler);
                RefreshRunnable runnable = new RefreshRunnable(guideFragment, 1);
                handler.post(runnable);
            }
        }
    }
}
