// Stand-in: androidx.appcompat.widget.AppCompatCheckBox under the name o.E_2.
package o;

import android.content.Context;
import android.util.AttributeSet;

public class E_2 extends androidx.appcompat.widget.AppCompatCheckBox {
    public E_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
