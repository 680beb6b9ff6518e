// Stand-in: an androidx.window executor lambda (runs the command on the calling thread) under the name embedding.backend.CallbackExecutor.
package embedding.backend;

import java.util.concurrent.Executor;

public class CallbackExecutor implements Executor {
    public final int kind;

    public CallbackExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
