// Stand-in: an androidx.activity internal holder (g = a pending Runnable) under the name androidx.activity.i.
package androidx.activity;

public class i {
    public Runnable g;
}
