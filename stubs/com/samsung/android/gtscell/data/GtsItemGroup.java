// Stand-in: GTS-cell SDK group of items shown under one title.
package com.samsung.android.gtscell.data;

import java.util.List;

public class GtsItemGroup {
    private final String title;
    private final List<? extends GtsItem> items;

    public GtsItemGroup(String title, List<? extends GtsItem> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<? extends GtsItem> getItems() {
        return items;
    }
}
