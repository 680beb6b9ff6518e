// Stand-in: Samsung's status-bar manager (the "sem_statusbar" system service). It keeps the panel state
// and the disable flags in standin.DeviceProfile.
package android.app;

import android.content.Context;

import standin.DeviceProfile;

public class SemStatusBarManager {
    public SemStatusBarManager(Context context) {
    }

    public boolean isPanelExpanded() {
        synchronized (DeviceProfile.class) {
            return DeviceProfile.statusBarPanelExpanded;
        }
    }

    public void collapsePanels() {
        synchronized (DeviceProfile.class) {
            DeviceProfile.statusBarPanelExpanded = false;
        }
    }

    /** what: StatusBarManager.DISABLE_* flags (65536 = DISABLE_EXPAND), 0 re-enables everything. */
    public void disable(int what) {
        synchronized (DeviceProfile.class) {
            DeviceProfile.statusBarDisabledFlags = what;
            if ((what & StatusBarManager.DISABLE_EXPAND) != 0) DeviceProfile.statusBarPanelExpanded = false;
        }
    }
}
