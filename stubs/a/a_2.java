// Stand-in: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under the name a.a_2.
package a;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class a_2 {
    private a_2() {
    }

    /** = DefaultViewModelFactories.getFragmentFactory. */
    public static ViewModelProvider.Factory s(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
