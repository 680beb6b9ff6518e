package app.launcher;

import com.samsung.android.displayassistant.data.CachingWorker;

import storage.CacheDao;
import helpers.CategoryClientFactory;
import kotlin.jvm.functions.Function0;

public final class StoreFactory implements Function0 {
    public final int kind;
    public final CachingWorker worker;

    public StoreFactory(CachingWorker worker, int kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        // Kind 0 makes a new CacheDao on the worker's app context on every call; other kinds go to
        // CategoryClientFactory.create.
        switch (this.kind) {
            case 0:
                return new CacheDao(this.worker.appContext);
            default:
                return CategoryClientFactory.create(this.worker.appContext);
        }
    }
}
