// Stand-in: androidx.work.OneTimeWorkRequest under the name app.state.StateHolder (see app.state.CategoryState).
package app.state;

import androidx.work.OneTimeWorkRequest;

public final class StateHolder extends CategoryState {
    public StateHolder(OneTimeWorkRequest request) {
        super(request);
    }
}
