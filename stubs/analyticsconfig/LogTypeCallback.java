// Stand-in: Samsung Analytics configuration callback (told when the log type becomes real-time) under the name analyticsconfig.LogTypeCallback.
package analyticsconfig;

public interface LogTypeCallback {
    void onChanged(Boolean realTime);
}
