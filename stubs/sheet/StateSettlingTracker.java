// Stand-in: Material SideSheetBehavior.StateSettlingTracker (sheet = its behavior) under the name sheet.StateSettlingTracker.
package sheet;

public class StateSettlingTracker {
    public boolean suppressed;
    public Object sheet;
    public int pendingState;

    public void applyState(int state) {
        pendingState = state;
    }
}
