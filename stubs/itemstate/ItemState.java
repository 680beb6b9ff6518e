// Stand-in: a library type merged into BaseShortcut under the name itemstate.ItemState; type only.
package itemstate;

public class ItemState {
}
