// Stand-in: an R8-merged lambda class (kind, captured object g) under the name S0.d: an AccessibilityViewCommand
// (ViewPager2 page action), the Material CheckableGroup check listener and the DiagMon DMA callback holder.
// The command body is not copied: performing it reports not handled.
package S0;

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
