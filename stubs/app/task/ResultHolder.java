// Stand-in: the app-category client's task (Play-Tasks-like): completes once with a result or an
// exception and tells its listeners.
package app.task;

import java.util.ArrayList;
import java.util.List;

import app.data.ListItem;

public class ResultHolder {
    public final Object lock = new Object();
    public Throwable exception;
    private boolean complete;
    private List<ListItem> result;
    private final List<OnCompleteListener> listeners = new ArrayList<>();

    public interface OnCompleteListener {
        void onTaskCompleted(ResultHolder task);
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public List<ListItem> getResult() {
        synchronized (lock) {
            if (exception != null) throw new IllegalStateException(exception);
            return result;
        }
    }

    /** Called at once when the task is already complete. */
    public ResultHolder addListener(OnCompleteListener listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onTaskCompleted(this);
        return this;
    }

    public void setResult(List<ListItem> value) {
        complete(value, null);
    }

    public void setException(Throwable error) {
        complete(null, error);
    }

    private void complete(List<ListItem> value, Throwable error) {
        List<OnCompleteListener> toCall;
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            exception = error;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : toCall) listener.onTaskCompleted(this);
    }
}
