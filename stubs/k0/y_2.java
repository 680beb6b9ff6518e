// Stand-in: androidx.recyclerview.widget.PagerSnapHelper (e = findSnapView) under the name k0.y_2.
package k0;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;

public class y_2 extends PagerSnapHelper {
    public View e(K layoutManager) {
        return findSnapView(layoutManager);
    }
}
