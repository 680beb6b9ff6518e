// Stand-in: kotlin-reflect DescriptorVisibility under the name app.items.ItemSource; type only.
package app.items;

public class ItemSource {
}
