// Stand-in: kotlinx.coroutines.Job under the name g5.Y_2 (a = cancel); holds the Job g5.A_2.l
// started.
package g5;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public class Y_2 {
    public final Job job;

    public Y_2(Job job) {
        this.job = job;
    }

    public void a(CancellationException cause) {
        job.cancel(cause);
    }
}
