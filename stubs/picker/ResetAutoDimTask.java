// Stand-in: a library interface merged into BaseShortcut (getResult) under the name picker.ResetAutoDimTask.
package picker;

public interface ResetAutoDimTask {
    PickerCallbacks getResult(itemstate.ItemKey key);
}
