// Stand-in: Samsung Analytics SDK set up for the application. There is no analytics server here: each
// log is written to Logcat and kept in sentLogs.
package tracking;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnalyticsDelegate {
    public final Application application;
    public final List<Map<String, String>> sentLogs = new ArrayList<>();

    public AnalyticsDelegate(Application application) {
        this.application = application;
    }

    public synchronized void sendLog(Map<String, String> log) {
        Log.d("SamsungAnalytics", String.valueOf(log));
        sentLogs.add(log);
    }
}
