// Stand-in: an R8-merged androidx.core AccessibilityViewCommand lambda (kind, captured object) under the name f1.d.
// The command body is not copied: performing it reports not handled.
package f1;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public class d implements AccessibilityViewCommand {
    public final int kind;
    public final Object g;

    public d(int kind, Object captured) {
        this.kind = kind;
        this.g = captured;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        return false;
    }
}
