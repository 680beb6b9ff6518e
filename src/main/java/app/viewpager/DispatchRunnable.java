/*
 * Holds a kind, an int code and a target object, and on run does one action by kind. Kind 0
 * smooth-scrolls a RecyclerView to position code. Kind 1 passes code to a callback read from the
 * target's g field. Kind 2 cancels the notification whose id is code. Any other kind scrolls a
 * MaterialCalendar's recyclerView.
 */
package app.viewpager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

public final class DispatchRunnable implements Runnable {
    public final int code;
    public final int kind;
    public final Object target;

    /**
     * This constructor always sets kind 0, so the target must be a RecyclerView.
     */
    public DispatchRunnable(int position, RecyclerView recyclerView) {
        kind = 0;
        code = position;
        target = recyclerView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((RecyclerView) target).smoothScrollToPosition(code);
                return;
            case 1:
                // A null g makes this kind do nothing, with no error.
                G.b_2 callback = (G.b_2) ((f1.c_2) target).g;
                if (callback != null) {
                    callback.i(code);
                }
                return;
            case 2:
                ((SystemForegroundService) target).getSystemService(android.app.NotificationManager.class).cancel(code);
                return;
            default:
                ((material.MaterialCalendar) target).recyclerView.smoothScrollToPosition(code);
        }
    }

    /**
     * Any kind can be chosen here. run casts target to that kind's type without checking, so a
     * mismatch throws ClassCastException only when the runnable executes.
     */
    public DispatchRunnable(int value, int type, Object object) {
        kind = type;
        target = object;
        code = value;
    }
}
