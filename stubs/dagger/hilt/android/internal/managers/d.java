// Stand-in: ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint under the name dagger.hilt.android.internal.managers.d.
package dagger.hilt.android.internal.managers;

public interface d extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
