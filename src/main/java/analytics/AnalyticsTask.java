/*
 * Wraps one analytics send as a Runnable that can be queued on AnalyticsExecutor. run calls the
 * logger's two-argument sendEvent when detail is null and the three-argument one otherwise.
 */
package analytics;

import app.refreshrate.ui.AnalyticsLogger;

/**
 * Sends one analytics event: the screen and event, with a detail value when one is given.
 */
public final class AnalyticsTask implements Runnable {
    public final AnalyticsLogger sender;
    public final String screen;
    public final String event;
    public final String detail;
    public final int kind;

    /**
     * Leaves detail null, so run takes the two-argument send.
     */
    public AnalyticsTask(AnalyticsLogger sender, String screen, String event, int kind) {
        this(sender, screen, event, null, kind);
    }

    public AnalyticsTask(AnalyticsLogger sender, String screen, String event, String detail, int kind) {
        this.sender = sender;
        this.screen = screen;
        this.event = event;
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (detail == null) {
            sender.sendEvent(screen, event);
        } else {
            sender.sendEvent(screen, event, detail);
        }
    }
}
