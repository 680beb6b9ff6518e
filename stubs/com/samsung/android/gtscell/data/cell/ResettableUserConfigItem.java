// Stand-in: GTS-cell SDK entry naming a group whose user changes can be reset.
package com.samsung.android.gtscell.data.cell;

public class ResettableUserConfigItem {
    private final String title;

    public ResettableUserConfigItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
