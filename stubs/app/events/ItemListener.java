// Stand-in: kotlin.Pair (kotlin-reflect residue) under the name app.events.ItemListener; type only.
package app.events;

public class ItemListener {
}
