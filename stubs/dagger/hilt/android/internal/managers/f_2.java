// Stand-in: ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint under the name dagger.hilt.android.internal.managers.f_2.
package dagger.hilt.android.internal.managers;

public interface f_2 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
