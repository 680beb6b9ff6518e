// Stand-in: a library callback interface merged into BaseShortcut (onEvent, onStateChanged) under the name widget.ItemCallback.
package widget;

public interface ItemCallback {
    void onEvent(items.BaseItem item);

    void onStateChanged(itemstate.ItemKey key, itemstate.ItemState state);
}
