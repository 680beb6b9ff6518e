/*
 * Enum of header groups, each carrying a category code and resource ids for its label and icon.
 * entries wraps values() once, when the class loads, for callers to look groups up.
 */
package model;

import enums.EntryList;

/**
 * App-category group shown as a list header. code is the category code the cache and the category
 * service report; a code with no entry gets the default header.
 */
public enum CodedEntry {
    OTHERS(-1, 2131886182, 2131230815);

    public static final EntryList entries = new EntryList(values());

    public final int code;
    public final int labelRes;
    public final int iconRes;

    CodedEntry(int code, int labelRes, int iconRes) {
        this.code = code;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
