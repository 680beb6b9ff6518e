/*
 * Runs one update check per package. The constructor registers the check in a shared map, and
 * buildUrl forms the request. handleUpdate performs the request on a worker thread and hands the
 * outcome to the main looper. notifyUpdate then takes the check out of the map and reports to its
 * listener. The map is the only state shared across threads, and every access to it holds its
 * monitor. A check must be constructed before its result is posted; otherwise notifyUpdate finds
 * no entry and drops the result.
 */
package update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.account.UpdateListener;
import app.account.UpdateStatus;

import app.util.AppLogger;

import app.zenrora.handlers.MultiTaskRunnable;

import prefs.UpdateResultStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the update server whether a newer version of a package exists. The server's address is the
 * preference pref_key_update_server_url; without it no request can be made and the check fails. The
 * check runs on a worker thread (handleUpdate), and its result reaches the waiting page on the main
 * thread (notifyUpdate).
 */
public final class UpdateManager {
    /** The checks waiting for their result, by package name. */
    public static final HashMap<String, UpdateManager> pending = new HashMap<>();

    public final Context context;
    public final UpdateListener listener;
    public final String packageName;

    public UpdateManager(Context context, UpdateListener listener, String packageName) {
        this.context = context;
        this.listener = listener;
        this.packageName = packageName;
        synchronized (pending) {
            // The map is keyed by package name. A later check for the same package replaces this
            // entry, and the first result that arrives for that package goes to whichever manager
            // is stored at that time.
            pending.put(packageName, this);
        }
    }

    /**
     * The request for this package's installed version, with the account's country code and the
     * OAID when one was read.
     */
    public final String buildUrl(String countryCode) {
        // Stays 0 when the package is not installed; the request is still built and sent with
        // versionCode=0.
        long versionCode = 0L;
        try {
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.error("StubUtil", "no package " + packageName);
        }
        // With the preference unset, the result is only a query string with no scheme. new URL in
        // handleUpdate then throws MalformedURLException, which is an IOException, so the check
        // ends with a null result.
        String server = AppLogger.getPrefs(context).getString("pref_key_update_server_url", "");
        return Uri.parse(server).buildUpon()
                .appendQueryParameter("appId", packageName)
                .appendQueryParameter("versionCode", String.valueOf(versionCode))
                .appendQueryParameter("cc", countryCode)
                .appendQueryParameter("deviceId", UpdateStatus.oaid)
                .build().toString();
    }

    /**
     * Worker thread: reads the server's answer, {"resultCode": …, "versionCode": …}, and posts its
     * result code to the main thread. Any failure posts null.
     */
    public static void handleUpdate(UpdateManager manager, String url) {
        String resultCode = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read each give up after 10 s. A silent server therefore ends in an
            // IOException and a null result rather than a worker that waits forever.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200 leaves resultCode null.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        body.write(buffer, 0, read);
                    }
                }
                JSONObject answer = new JSONObject(body.toString("UTF-8"));
                // getString throws when resultCode is absent, so a reply without it also ends as
                // null. A numeric value comes back as its text.
                resultCode = answer.getString("resultCode");
                // optString gives an empty string when versionCode is absent. The value is only
                // logged.
                AppLogger.log("StubUtil", "latest versionCode " + answer.optString("versionCode"));
            } else {
                AppLogger.error("StubUtil", "checkUpdate response " + connection.getResponseCode());
            }
        } catch (IOException | JSONException e) {
            // Only IOException and JSONException are turned into a null result here.
            AppLogger.error("StubUtil", "checkUpdate " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Posting after the finally block sends every handled outcome, success or failure, to the
        // main looper exactly once.
        new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable(manager, manager.packageName, resultCode));
    }

    /**
     * Main thread: the page waiting for packageName stores and shows resultCode, or, when it is
     * null, reports the failure. versionCode, extras and count are logged only (-1, null and 1 from
     * handleUpdate).
     */
    public static void notifyUpdate(String packageName, String resultCode, int versionCode, Object extras, int count) {
        UpdateManager manager;
        synchronized (pending) {
            // Removing the entry under the lock means a second notification for the same package
            // finds nothing and returns after logging.
            manager = pending.remove(packageName);
        }
        AppLogger.log("StubUtil", "notifyUpdate " + packageName + " : " + resultCode + " " + versionCode + " " + extras + " " + count);
        // No check is registered for this package: the result is logged and dropped.
        if (manager == null) {
            return;
        }
        // null is the failure marker from handleUpdate, and nothing is saved for it.
        if (resultCode == null) {
            manager.listener.onUpdateCheckFail(packageName);
            return;
        }
        UpdateResultStore.saveResultCode(manager.context, resultCode);
        manager.listener.showUpdateState(resultCode);
    }
}
