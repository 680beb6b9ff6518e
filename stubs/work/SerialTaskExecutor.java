// Stand-in: WorkManager SerialExecutorImpl (scheduleNext = run the next queued task; package-private in the library) under the
// name work.SerialTaskExecutor. The executor is not copied: there is no queue to run.
package work;

public class SerialTaskExecutor {
    public void scheduleNext() {
    }
}
