// Stand-in: Samsung Analytics SDK set up for the application. There is no analytics server here; the
// app's AnalyticsLogger only holds this object.
package tracking;

import android.app.Application;

public class AnalyticsDelegate {
    public AnalyticsDelegate(Application application) {
    }
}
