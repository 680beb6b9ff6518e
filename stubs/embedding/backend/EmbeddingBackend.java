// Stand-in: androidx.window.embedding.ExtensionEmbeddingBackend under the name embedding.backend.EmbeddingBackend (its global lock).
package embedding.backend;

import java.util.concurrent.locks.ReentrantLock;

public final class EmbeddingBackend {
    public static final ReentrantLock lock = new ReentrantLock();

    private EmbeddingBackend() {
    }
}
