// Stand-in: Material SideSheetBehavior's package-private settling state as StateSettlingTracker reads it
// (i = viewDragHelper, h = state, t = setStateInternal) under the name sheet.SideSheetBehavior.
package sheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public ViewDragHelper i;
    public int h;

    public void t(int state) {
        h = state;
    }
}
