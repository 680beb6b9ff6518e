// Stand-in: the Executor lambda Runnable::run under the name E0.H_2.
package E0;

import java.util.concurrent.Executor;

public final class H_2 implements Executor {
    public H_2(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
