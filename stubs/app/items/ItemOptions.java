// Stand-in: kotlin-reflect PropertyDescriptor under the name app.items.ItemOptions; type only.
package app.items;

public interface ItemOptions {
}
