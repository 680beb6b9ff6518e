/*
 * Calls the guide fragment's updateTileState when run. Both cases do the same, except that any
 * caseId other than 0 writes a settings-observer log line first.
 */
package app.curtain;

import app.util.AppLogger;

public final class RefreshRunnable implements Runnable {
    public final int caseId;
    public final ScreenCurtainGuideFragment fragment;

    public RefreshRunnable(ScreenCurtainGuideFragment screenCurtainGuideFragment, int i) {
        this.caseId = i;
        this.fragment = screenCurtainGuideFragment;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                this.fragment.updateTileState();
                return;
            default:
                // The log line is the only difference from case 0.
                AppLogger.log("GG.DA.ScreenCurtainFragment", "mSettingsContentObserver onChange ");
                this.fragment.updateTileState();
                return;
        }
    }
}
