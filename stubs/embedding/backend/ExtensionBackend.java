// Stand-in: androidx.window ExtensionEmbeddingBackend's singleton state (its global lock, the loaded extension, the split
// callbacks, the last split list) under the name embedding.backend.ExtensionBackend. No extension is loaded here.
package embedding.backend;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class ExtensionBackend {
    public static final ReentrantLock lock = new ReentrantLock();
    public static Object extension;
    public static final List<CallbackRegistration> callbacks = new CopyOnWriteArrayList<>();
    public static final ListCallback listCallback = new ListCallback();

    private ExtensionBackend() {
    }

    /** The embedding callback (lastList = the last split list it received). */
    public static class ListCallback {
        public List<?> lastList;
    }
}
