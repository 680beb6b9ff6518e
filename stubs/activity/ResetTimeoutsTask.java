// Stand-in: androidx.appcompat.app.AppCompatActivity (a ComponentActivity) under the name activity.ResetTimeoutsTask, the owner type of app.keepscreen.ActivityTask. The app's other names for the activity base (h.h_2, base.SettingsActivity) extend it, so one activity is all of them.
package activity;

import androidx.appcompat.app.AppCompatActivity;

public class ResetTimeoutsTask extends AppCompatActivity {
    /** = the activity's SavedStateRegistryController: registry is its SavedStateRegistry. */
    public final StateOwner stateOwner = new StateOwner();
    private final ResetAutoDimTask lock = new ResetAutoDimTask();

    /** The lock ActivityTask kind 5 holds while it consumes the restored appcompat state. */
    public ResetAutoDimTask getLock() {
        return lock;
    }

    public final class StateOwner {
        public final Object registry = getSavedStateRegistry();
    }
}
