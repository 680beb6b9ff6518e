// Stand-in: kotlin-reflect Name under the name app.state.ItemState; type only.
package app.state;

public class ItemState {
}
