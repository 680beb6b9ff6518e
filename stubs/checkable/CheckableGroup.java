// Stand-in: Material's internal CheckableGroup as the chip check handler calls it (checkInternal, uncheckInternal,
// selectionRequired, onCheckedStateChanged are private in the library). The bodies are not copied: checks report no
// change.
package checkable;

public class CheckableGroup {
    public boolean selectionRequired;

    public boolean checkInternal(Object chip) {
        // Always false here, whereas Material's CheckableGroup records a new check and returns
        // true.
        return false;
    }

    public boolean uncheckInternal(Object chip, boolean selectionRequired) {
        return false;
    }

    public void onCheckedStateChanged() {
    }
}
