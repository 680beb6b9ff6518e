// Stand-in: ServiceComponentManager.ServiceComponentBuilderEntryPoint under the name dagger.hilt.android.internal.managers.i.
package dagger.hilt.android.internal.managers;

public interface i extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
}
