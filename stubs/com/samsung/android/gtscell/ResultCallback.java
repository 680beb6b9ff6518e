// Stand-in: GTS-cell SDK callback receiving the result of a set or reset.
package com.samsung.android.gtscell;

import com.samsung.android.gtscell.data.result.GtsItemResult;

public interface ResultCallback {
    void onResult(GtsItemResult result);
}
