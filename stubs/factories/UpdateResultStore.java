// Stand-in: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under the name factories.UpdateResultStore.
package factories;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class UpdateResultStore {
    private UpdateResultStore() {
    }

    /** = DefaultViewModelFactories.getActivityFactory. */
    public static ViewModelProvider.Factory createFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }
}
