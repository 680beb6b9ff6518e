// Stand-in: ActivityComponentManager.ActivityComponentBuilderEntryPoint under the name dagger.hilt.android.internal.managers.a_2.
package dagger.hilt.android.internal.managers;

public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
