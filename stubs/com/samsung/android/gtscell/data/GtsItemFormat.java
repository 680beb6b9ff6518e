// Stand-in: GTS-cell SDK item value formats.
package com.samsung.android.gtscell.data;

public enum GtsItemFormat {
    FORMAT_INT,
    FORMAT_TEXT,
    FORMAT_BOOLEAN
}
