package app.launcher;

import com.samsung.android.displayassistant.data.CachingWorker;

import app.state.StateFactory;
import app.state.StateHolder;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class WorkerProvider implements Function0 {
    public final int kind;

    public WorkerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds a StateHolder for CachingWorker; every other kind returns a new empty list
        // on each call.
        switch (kind) {
            case 0:
                return (StateHolder) new StateFactory(CachingWorker.class).build();
            case 1:
                return new ArrayList();
            default:
                return new ArrayList();
        }
    }
}
