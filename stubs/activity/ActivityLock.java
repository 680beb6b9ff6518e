// Stand-in: a ComponentActivity internal lock (acquire, release) under the name activity.ActivityLock.
package activity;

import java.util.concurrent.locks.ReentrantLock;

public class ActivityLock {
    private final ReentrantLock lock = new ReentrantLock();

    public void acquire() {
        lock.lock();
    }

    public void release() {
        lock.unlock();
    }
}
