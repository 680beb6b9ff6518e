/*
 * One listener type serves several buttons of the About page, chosen by kind. Kind 0 keeps a tap
 * count in AboutActivity's lastClickTime and retryCount. On the fifth quick tap it stores true
 * under the activity's menuPrefKey. Kinds 1 to 3 build an intent for activity.packageName and
 * start it as a new task.
 */
package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import app.util.AppLogger;

import com.samsung.android.utilityapp.common.aboutpage.AboutActivity;

/**
 * The About page's buttons. Kind 0 counts taps on the version text, 1 is the icebox button, 2 the
 * action button and 3 the update button.
 */
public final class ActivityClickListener implements View.OnClickListener {
    /** Taps on the version text that unlock the hidden menu. */
    public static final int HIDDEN_MENU_TAPS = 5;

    public final AboutActivity activity;
    public final int kind;

    public ActivityClickListener(AboutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AboutActivity activity = this.activity;
        Intent intent;
        switch (this.kind) {
            case 0: {
                // Taps more than a second apart start the count again.
                long now = SystemClock.elapsedRealtime();
                // elapsedRealtime is unaffected by wall-clock changes. For example, taps at t,
                // t+0.8 s and t+2.0 s count 1, then 2, and then restart at 1.
                if (now - activity.lastClickTime > 1000L) {
                    activity.retryCount = 0;
                }
                activity.lastClickTime = now;
                activity.retryCount++;
                if (activity.retryCount >= HIDDEN_MENU_TAPS) {
                    // The count resets after unlocking, so five more quick taps are needed to
                    // write the flag again.
                    activity.retryCount = 0;
                    AppLogger.getPrefs(activity).edit().putBoolean(activity.menuPrefKey, true).apply();
                    AppLogger.log("GalaxyLabs", "hidden menu enabled : " + activity.menuPrefKey);
                }
                return;
            }
            case 1:
                // The icebox app's own details page.
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        .setData(Uri.parse("package:" + activity.packageName));
                break;
            case 2:
                // Null when the package has no launcher activity or is not installed.
                intent = activity.getPackageManager().getLaunchIntentForPackage(activity.packageName);
                if (intent == null) {
                    AppLogger.logError("GalaxyLabs", "no launch intent for " + activity.packageName);
                    return;
                }
                break;
            // Kind 3, and any other value not handled above, ends up here.
            default:
                // The store page of the package, where the update is installed.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName));
                break;
        }
        try {
            // NEW_TASK is added to every intent. A missing handler, for example no store app, is
            // logged instead of crashing the page.
            activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            AppLogger.logError("GalaxyLabs", "Exception. " + e.getMessage());
        }
    }
}
