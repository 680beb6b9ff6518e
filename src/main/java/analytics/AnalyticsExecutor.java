/*
 * Sends analytics on one shared single-thread executor, so tasks given to execute run one at a
 * time in the order they were submitted.
 */
package analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one background thread analytics events are sent from.
 */
public final class AnalyticsExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
