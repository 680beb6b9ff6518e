// Stand-in: Material SideSheetBehavior's package-private settling state as StateSettlingTracker reads it
// (viewDragHelper, state, setStateInternal) under the name sheet.SideSheetBehavior.
package sheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public ViewDragHelper viewDragHelper;
    public int state;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
