// Stand-in: androidx.core AccessibilityNodeInfoCompat.AccessibilityActionCompat under the name Q.c_2.
package Q;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class c_2 extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {
    public c_2(int actionId) {
        super(actionId, null);
    }
}
