// Stand-in: WorkManager SerialExecutor (drain = schedule the next task) under the name appcompat.TaskExecutor.
// The executor is not copied: there is no queue to drain.
package appcompat;

public class TaskExecutor {
    public void drain() {
    }
}
