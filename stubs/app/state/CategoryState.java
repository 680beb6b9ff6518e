// Stand-in: androidx.work.OneTimeWorkRequest (final) under the name app.state.CategoryState: holds the real request. app.state.StateHolder, the other name, extends it.
package app.state;

import androidx.work.OneTimeWorkRequest;

public class CategoryState {
    public final OneTimeWorkRequest request;

    public CategoryState(OneTimeWorkRequest request) {
        this.request = request;
    }
}
