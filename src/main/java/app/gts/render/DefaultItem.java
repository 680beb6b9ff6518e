package app.gts.render;

import app.events.ItemListener;

import app.items.ItemConfig;
import app.items.ItemOptions;
import app.items.ItemRenderer;
import app.items.ItemSource;

import app.spec.ItemSpec;

import app.state.ItemState;

public final class DefaultItem extends BaseItem {

    /**
     * Adds no behaviour of its own and passes all eleven arguments to BaseItem unchanged and in
     * the same order.
     */
    public DefaultItem(ItemConfig variant, ItemSpec item, int glyphIndex,
                       ItemSource focusedChildIndex, boolean isEditMode,
                       ItemState parent, ItemRenderer start, ItemOptions end,
                       int needShadow, boolean animFlag, ItemListener spacing) {
        super(variant, item, glyphIndex, focusedChildIndex, isEditMode, parent, start, end, needShadow, animFlag, spacing);
    }
}
