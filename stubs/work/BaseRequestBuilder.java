// Stand-in: androidx.work.WorkRequest.Builder under the name work.BaseRequestBuilder: workSpec and tags are the real builder's (Kotlin-internal there).
package work;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.Set;

public abstract class BaseRequestBuilder {
    private final WorkRequest.Builder<?, ?> builder;
    public final WorkSpec workSpec;
    public final Set<String> tags;

    protected BaseRequestBuilder(WorkRequest.Builder<?, ?> builder) {
        this.builder = builder;
        this.workSpec = builder.getWorkSpec$work_runtime_release();
        this.tags = builder.getTags$work_runtime_release();
    }

    public WorkRequest build() {
        return builder.build();
    }
}
