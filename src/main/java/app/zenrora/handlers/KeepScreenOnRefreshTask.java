/*
 * Makes a KeepScreenOnActivity refresh its state. Kind 0 refreshes directly; any other kind logs a
 * debug line about the settings observer first.
 */
package app.zenrora.handlers;

import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnActivity;

import app.util.AppLogger;

public final class KeepScreenOnRefreshTask implements Runnable {
    public final KeepScreenOnActivity activity;
    public final int kind;

    /**
     * SettingsContentObserver posts kind 1 from its change callback, which is how the log line
     * gets tied to settings changes.
     */
    public KeepScreenOnRefreshTask(KeepScreenOnActivity keepScreenOnActivity, int i) {
        kind = i;
        activity = keepScreenOnActivity;
    }

    @Override
    public final void run() {
        int i;
        KeepScreenOnActivity context = activity;
        switch (kind) {
            case 0:
                i = KeepScreenOnActivity.STATE_NONE;
                context.refreshState();
                return;
            default:
                AppLogger.debug("GG.DA.KeepScreenOnActivity", "mSettingsContentObserver onChange ");
                i = KeepScreenOnActivity.STATE_NONE;
                context.refreshState();
        }
    }
}
