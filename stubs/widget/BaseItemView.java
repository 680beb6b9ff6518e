// Stand-in: Samsung One UI floating-dock base item view (a plain View here) under the name widget.BaseItemView.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseItemView extends View {
    public BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
