// Stand-in: androidx.window ExtensionEmbeddingBackend.SplitListenerWrapper (listener, executor, consumer) under the name embedding.backend.CallbackRegistration.
package embedding.backend;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class CallbackRegistration {
    public final Object listener;
    public final Executor executor;
    public final Consumer<List<?>> consumer;

    public CallbackRegistration(Object listener, Executor executor, Consumer<List<?>> consumer) {
        this.listener = listener;
        this.executor = executor;
        this.consumer = consumer;
    }

    /** Hands the last split list, if any, to the consumer on the executor. */
    public void register(List<?> splitInfoList) {
        if (splitInfoList != null) {
            executor.execute(() -> consumer.accept(splitInfoList));
        }
    }
}
