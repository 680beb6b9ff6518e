// Stand-in: an unidentified library type under the name app.model.ItemRenderer; type only.
package app.model;

public class ItemRenderer {
}
