// Stand-in: kotlin-reflect PropertyDescriptorImpl (its eleven constructor values) under the name app.gts.render.BaseItem.
package app.gts.render;

import app.events.ItemListener;
import app.items.ItemConfig;
import app.items.ItemOptions;
import app.items.ItemRenderer;
import app.items.ItemSource;
import app.spec.ItemSpec;
import app.state.ItemState;

public class BaseItem {
    public final ItemConfig containingDeclaration;
    public final ItemSpec annotations;
    public final int modality;
    public final ItemSource visibility;
    public final boolean isVar;
    public final ItemState name;
    public final ItemRenderer source;
    public final ItemOptions original;
    public final int kind;
    public final boolean isLateInit;
    public final ItemListener extra;

    public BaseItem(ItemConfig containingDeclaration, ItemSpec annotations, int modality, ItemSource visibility,
            boolean isVar, ItemState name, ItemRenderer source, ItemOptions original, int kind, boolean isLateInit,
            ItemListener extra) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.modality = modality;
        this.visibility = visibility;
        this.isVar = isVar;
        this.name = name;
        this.source = source;
        this.original = original;
        this.kind = kind;
        this.isLateInit = isLateInit;
        this.extra = extra;
    }
}
