// Stand-in: GTS-cell SDK builder of a GtsItemSupplierGroup.
package com.samsung.android.gtscell.data;

import java.util.ArrayList;
import java.util.List;

public class GtsItemSupplierGroupBuilder {
    private final String title;
    private final List<GtsItemSupplier> items = new ArrayList<>();

    public GtsItemSupplierGroupBuilder(String title) {
        this.title = title;
    }

    public GtsItemSupplierGroupBuilder add(GtsItemSupplier item) {
        items.add(item);
        return this;
    }

    public GtsItemSupplierGroup build() {
        return new GtsItemSupplierGroup(title, new ArrayList<>(items));
    }
}
