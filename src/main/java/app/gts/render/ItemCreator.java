package app.gts.render;

import app.events.ItemListener;

import app.model.ItemModel;

import app.items.ItemBase;

import java.util.ArrayList;

public interface ItemCreator extends ItemBase {

    /**
     * Builds another ItemCreator from the given models, item list and listener.
     */
    ItemCreator create(ItemModel model, ArrayList items, ItemModel targetModel, ItemListener listener);
}
