// Stand-in: an answer of Samsung's app-category service: a package and its category code (-1 = unknown).
package app.data;

public class ListItem {
    public final String packageName;
    public final int category;

    public ListItem(String packageName, int category) {
        this.packageName = packageName;
        this.category = category;
    }
}
