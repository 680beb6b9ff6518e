// Stand-in: kotlinx.coroutines.JobSupport (J = invokeOnCompletion) under the name g5.h0_2; a g5.Y_2 job holder here.
// The job machinery is not copied: a completion handler given here is never called.
package g5;

import kotlinx.coroutines.Job;

public class h0_2 extends Y_2 {
    public h0_2(Job job) {
        super(job);
    }

    public Object J(boolean onCancelling, boolean invokeImmediately, Object handler) {
        return null;
    }
}
