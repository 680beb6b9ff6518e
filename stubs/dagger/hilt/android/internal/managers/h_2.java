// Stand-in: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint under the name dagger.hilt.android.internal.managers.h_2.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface h_2 extends DefaultViewModelFactories.ActivityEntryPoint {
}
