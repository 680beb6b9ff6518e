// Stand-in: FragmentComponentManager.FragmentComponentBuilderEntryPoint under the name lifecycle.FragmentInjector.
package lifecycle;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public interface FragmentInjector extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
