// Stand-in: Material SideSheetBehavior.StateSettlingTracker (sheet = its behavior) under the name sheet.SheetStateListener.
package sheet;

public class SheetStateListener {
    public boolean suppressed;
    public Object sheet;
    public int pendingState;

    public void applyState(int state) {
        pendingState = state;
    }
}
