// Stand-in: kotlin-reflect KotlinType under the name types.ItemModel.
package types;

public abstract class ItemModel extends KotlinType {
}
