// Stand-in: kotlin-reflect SourceElement under the name app.items.ItemRenderer; type only.
package app.items;

public interface ItemRenderer {
}
