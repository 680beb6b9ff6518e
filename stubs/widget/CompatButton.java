// Stand-in: androidx.appcompat.widget.AppCompatButton under the name widget.CompatButton.
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CompatButton extends AppCompatButton {
    public CompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
