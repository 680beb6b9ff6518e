// Stand-in: androidx.appcompat.app.AppCompatActivity (a ComponentActivity) under the name base.SettingsActivity, the base of the
// app's activities and the owner type of app.keepscreen.ContextAvailableListener, with the activity lock and saved-state owner that listener reads.
package base;

import activity.ActivityLock;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {
    /** = the activity's SavedStateRegistryController: registry is its SavedStateRegistry. */
    public final StateOwner stateOwner = new StateOwner();
    private final ActivityLock lock = new ActivityLock();

    /** The lock ContextAvailableListener kind 5 holds while it consumes the restored appcompat state. */
    public ActivityLock getLock() {
        return lock;
    }

    public final class StateOwner {
        public final Object registry = getSavedStateRegistry();
    }
}
