/*
 * Bundles a CacheDao store and a WorkManager scheduler with a lazily built work request. The Lazy
 * defers the WorkRequestFactory(0) call until its value is first read, so constructing the holder
 * does not build the request.
 */
package app.launcher;

import android.content.Context;

import androidx.work.WorkManager;
import storage.CacheDao;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayDataHolder {
    public final Lazy lazyWorkRequest;
    public final CacheDao store;
    public final WorkManager scheduler;

    public DisplayDataHolder(Context context, CacheDao store, WorkManager scheduler) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.store = store;
        this.scheduler = scheduler;
        // context is only null-checked, not stored. The worker comes from WorkRequestFactory kind 0
        // through lazyWorkRequest.
        Lazy lazy = LazyKt.lazy(new WorkRequestFactory(0));
        this.lazyWorkRequest = lazy;
    }
}
