// Stand-in: GTS-cell SDK group of GtsItemSupplier items.
package com.samsung.android.gtscell.data;

import java.util.List;

public class GtsItemSupplierGroup extends GtsItemGroup {
    GtsItemSupplierGroup(String title, List<GtsItemSupplier> items) {
        super(title, items);
    }
}
