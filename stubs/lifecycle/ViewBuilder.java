// Stand-in: DefaultViewModelFactories.FragmentEntryPoint (the fragment component's view-model factory entry point) under the name lifecycle.ViewBuilder.
package lifecycle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface ViewBuilder extends DefaultViewModelFactories.FragmentEntryPoint {
}
