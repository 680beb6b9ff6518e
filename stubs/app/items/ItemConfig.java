// Stand-in: kotlin-reflect DeclarationDescriptor under the name app.items.ItemConfig; type only.
package app.items;

public interface ItemConfig {
}
