/*
 * Resumes the About page's update check after the OAID lookup. Both the failure path and the
 * success path end in onComplete. onComplete builds an UpdateManager for the activity and queues a
 * MultiTaskRunnable of kind 5 carrying the URL built from the stored country code.
 */
package oaid;

import app.util.AppLogger;

import com.samsung.android.utilityapp.common.aboutpage.AboutActivity;

import app.zenrora.handlers.MultiTaskRunnable;

import update.UpdateManager;

/**
 * The end of the device-id (OAID) step of the About page's update check. Either way, found or not,
 * the check goes on with the country code from the account step.
 */
public final class OaidCallback {
    public final AboutActivity activity;
    public final String countryCode;

    public OaidCallback(AboutActivity activity, String countryCode) {
        this.activity = activity;
        this.countryCode = countryCode;
    }

    /** No OAID can be read on this device; the check runs without it. */
    public final void onFailure() {
        AppLogger.log("GalaxyLabs", "getOAID failed");
        onComplete();
    }

    /** Starts the check on the page's executor, off the main thread. */
    public final void onComplete() {
        AboutActivity activity = this.activity;
        UpdateManager manager = new UpdateManager(activity, activity, activity.packageName);
        // buildUrl runs on the calling thread before anything is queued, and only the runnable
        // itself runs on the executor.
        activity.executor.execute(new MultiTaskRunnable(manager, 5, manager.buildUrl(this.countryCode)));
    }
}
