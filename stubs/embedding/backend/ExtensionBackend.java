// Stand-in: androidx.window ExtensionEmbeddingBackend (shared lock, extension, split callbacks, last split list) under the name embedding.backend.ExtensionBackend.
package embedding.backend;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class ExtensionBackend {
    public static final ReentrantLock lock = new ReentrantLock();
    public Object extension;
    public final List<CallbackRegistration> callbacks = new CopyOnWriteArrayList<>();
    public final ListCallback listCallback = new ListCallback();

    /** The embedding callback (lastList = the last split list it received). */
    public static class ListCallback {
        public List<?> lastList;
    }
}
