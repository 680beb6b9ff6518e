// Stand-in: HiltViewModelFactory.ViewModelFactoriesEntryPoint under the name lifecycle.ViewModelInjector.
package lifecycle;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public interface ViewModelInjector extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
