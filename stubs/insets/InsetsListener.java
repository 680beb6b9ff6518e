// Stand-in: androidx.core.view.OnApplyWindowInsetsListener (with the WindowInsetsHolder stand-in) under the name insets.InsetsListener.
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder windowInsets);
}
