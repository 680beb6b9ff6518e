/*
 * Factory whose product type is fixed once, by the kind given to the constructor, while invoke may
 * be called any number of times. The CachingWorker request is built from the builder's defaults,
 * with no input data, constraints or delay set.
 */
package app.launcher;

import com.samsung.android.displayassistant.data.CachingWorker;

import androidx.work.OneTimeWorkRequest;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class WorkRequestFactory implements Function0 {
    public final int kind;

    public WorkRequestFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds a OneTimeWorkRequest for CachingWorker; every other kind returns a new empty list
        // on each call.
        switch (kind) {
            case 0:
                return new OneTimeWorkRequest.Builder(CachingWorker.class).build();
            case 1:
                return new ArrayList();
            default:
                return new ArrayList();
        }
    }
}
