// Stand-in: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under the name result.UpdateResultStore.
package result;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class UpdateResultStore {
    private UpdateResultStore() {
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
