// Stand-in: Material SideSheetBehavior's package-private settling state as StateSettlingTracker reads it
// (i = viewDragHelper, h = state, t = setStateInternal) under the name sheet.SideSheetBehavior.
package sheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void t(int state) {
        h = state;
    }
}
