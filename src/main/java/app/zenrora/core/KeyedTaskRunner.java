/*
 * Runs coroutine tasks on the IO dispatcher, keyed by string, and cancels the earlier task
 * whenever a key is reused. A single shared instance comes from Companion.getInstance, and the
 * jobs map tracks the latest job for each key.
 */
package app.zenrora.core;

import coroutines.Builders;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import app.shape.DefaultValueSupplier;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.SupervisorKt;

public final class KeyedTaskRunner implements CoroutineScope {
    public static KeyedTaskRunner instance;
    public static final DefaultValueSupplier dispatcher = new DefaultValueSupplier(12, false);
    /**
     * The SupervisorJob lets one task fail or be cancelled without cancelling the scope or the
     * other tasks.
     */
    public final CoroutineContext context = Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null));
    /**
     * Maps each key to the job most recently launched for it; the entry is overwritten, not
     * removed, when a new job replaces it.
     */
    public final ConcurrentHashMap jobs = new ConcurrentHashMap<>();

    // Cancels the job already running for this key before launching the new one.
    public final void launchForKey(String key, Function0 task) {
        Intrinsics.checkNotNullParameter(key, "key");
        Job job = (Job) this.jobs.get(key);
        if (job != null) {
            job.cancel(null);
        }
        // The task body runs through runAfterDelay with this runner and the key, and the returned
        // job is stored under that key.
        this.jobs.put(key, Builders.launch(this, (scope, cont) -> RunAfterDelayKt.runAfterDelay(task, this, key, cont)));
    }

    /** The one runner, made on first use. */
    public static final class Companion {
        public static synchronized KeyedTaskRunner getInstance() {
            if (instance == null) {
                instance = new KeyedTaskRunner();
            }
            return instance;
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
