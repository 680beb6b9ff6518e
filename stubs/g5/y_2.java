// Stand-in: kotlinx.coroutines.Job.Key holder (g) under the name g5.y_2.
package g5;

import kotlinx.coroutines.Job;

public final class y_2 {
    public static final Job.Key g = Job.Key;

    private y_2() {
    }
}
