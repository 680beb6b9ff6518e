// Stand-in: a library type merged into BaseShortcut under the name itemstate.ItemKey; type only.
package itemstate;

public class ItemKey {
}
