// Stand-in: androidx.appcompat.widget.AppCompatTextView under the name widget.CompatTextView.
package widget;

import android.content.Context;
import android.util.AttributeSet;

public class CompatTextView extends androidx.appcompat.widget.AppCompatTextView {
    public CompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
