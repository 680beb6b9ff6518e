// Stand-in: an unidentified library type under the name app.model.ItemMatcher; type only.
package app.model;

public class ItemMatcher {
}
