// Stand-in: a library type merged into BaseShortcut under the name picker.PickerCallbacks; type only.
package picker;

public interface PickerCallbacks {
}
