// Stand-in: kotlin-reflect KotlinType under the name model.ItemModel; type only.
package model;

public class ItemModel {
}
