// Stand-in: androidx.appcompat.app.AppCompatActivity under the name h.h_2 (a subclass of activity.ResetTimeoutsTask, the same role under another name).
package h;

import activity.ResetTimeoutsTask;

public class h_2 extends ResetTimeoutsTask {
}
