// Stand-in: kotlin-reflect KotlinType under the name app.model.ItemModel; type only.
package app.model;

public class ItemModel {
}
