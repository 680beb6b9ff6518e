// Stand-in: an androidx.activity internal holder of a pending Runnable under the name androidx.activity.PendingRunnableHolder.
package androidx.activity;

public class PendingRunnableHolder {
    public Runnable runnable;
}
