/*
 * A single-method contract: implementations receive a Context and return nothing.
 */
package work;

import android.content.Context;

/**
 * One job that a worker runs with the application context.
 */
public interface WorkItem {
    void doWork(Context context);
}
