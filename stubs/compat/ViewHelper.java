// Stand-in: androidx.core.view.ViewCompat (viewMap = its static view map) under the name compat.ViewHelper.
package compat;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewHelper() {
    }
}
