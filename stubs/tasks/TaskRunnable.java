// Stand-in: an R8-merged executor Runnable (kind, a Function0 task it invokes) under the name tasks.TaskRunnable.
package tasks;

import kotlin.jvm.functions.Function0;

public class TaskRunnable implements Runnable {
    public final int kind;
    public final Object task;

    public TaskRunnable(int kind, Object task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        ((Function0) task).invoke();
    }
}
