// Stand-in: kotlinx.coroutines.JobSupport (invokeOnCompletion) under the name coroutines.JobSupport.
// The job machinery is not copied: a completion handler given here is never called.
package coroutines;

public class JobSupport {
    public Object invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Object handler) {
        // Returns null, where kotlinx returns a DisposableHandle, so calling dispose on the result
        // throws NullPointerException.
        return null;
    }
}
