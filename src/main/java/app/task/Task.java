package app.task;

/**
 * A runnable unit of work that also reports a priority.
 */
public interface Task {
    int getPriority();

    void run();
}
