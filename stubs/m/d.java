// Stand-in: androidx.appcompat.view.SupportActionModeWrapper (b = the wrapped action mode) under the name m.d.
package m;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

public class d extends SupportActionModeWrapper {
    public final f4.g0_2 b;

    public d(Context context, f4.g0_2 actionMode) {
        super(context, actionMode);
        this.b = actionMode;
    }
}
