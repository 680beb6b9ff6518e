// Stand-in: kotlin-reflect CallableMemberDescriptor under the name app.items.ItemBase; type only.
package app.items;

public interface ItemBase {
}
