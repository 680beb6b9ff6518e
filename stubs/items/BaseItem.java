// Stand-in: a library type merged into BaseShortcut under the name items.BaseItem; type only.
package items;

public class BaseItem {
}
