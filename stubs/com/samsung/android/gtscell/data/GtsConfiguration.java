// Stand-in: GTS-cell SDK configuration passed along with an item to set (the app does not read it).
package com.samsung.android.gtscell.data;

public class GtsConfiguration {
}
