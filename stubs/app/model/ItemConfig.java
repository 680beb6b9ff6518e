// Stand-in: an unidentified library type under the name app.model.ItemConfig; type only.
package app.model;

public class ItemConfig {
}
