// Stand-in: androidx.core.view.WindowInsetsCompat (its impl, read through getInsets(type)) under the name insets.WindowInsetsHolder.
package insets;

import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsHolder {
    public final WindowInsetsCompat impl;

    public WindowInsetsHolder(WindowInsetsCompat impl) {
        this.impl = impl;
    }
}
