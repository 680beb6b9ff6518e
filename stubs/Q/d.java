// Stand-in: androidx.core AccessibilityNodeInfoCompat (h = setCollectionItemInfo) under the name Q.d.
package Q;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class d extends AccessibilityNodeInfoCompat {
    public d(Object info) {
        super(info);
    }

    public void h(AccessibilityNodeInfoCompat.CollectionItemInfoCompat itemInfo) {
        setCollectionItemInfo(itemInfo);
    }
}
