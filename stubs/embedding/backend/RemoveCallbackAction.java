// Stand-in: the androidx.window remove-split-listener lambda (host, kind, consumer) under the name embedding.backend.RemoveCallbackAction.
// The removal itself is not copied: nothing is registered with a real backend here.
package embedding.backend;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RemoveCallbackAction implements Function0<Unit> {
    public final Object host;
    public final int kind;
    public final Object consumer;

    public RemoveCallbackAction(Object host, int kind, Object consumer) {
        this.host = host;
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
