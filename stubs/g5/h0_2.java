// Stand-in: kotlinx.coroutines.JobSupport (J = invokeOnCompletion) under the name g5.h0_2.
// The job machinery is not copied: a completion handler given here is never called.
package g5;

public class h0_2 {
    public Object J(boolean onCancelling, boolean invokeImmediately, Object handler) {
        return null;
    }
}
