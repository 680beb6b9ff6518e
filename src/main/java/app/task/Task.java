package app.task;

/**
 * A runnable unit of work; onFinish reports its result once run has returned.
 */
public interface Task {
    int onFinish();

    void run();
}
