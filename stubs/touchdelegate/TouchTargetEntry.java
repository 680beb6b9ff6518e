// Stand-in: a Samsung SESL touch-target entry (adds its view and insets to a delegate) under the name touchdelegate.TouchTargetEntry.
package touchdelegate;

import android.view.View;

import androidx.core.graphics.Insets;

import delegates.DelegateAction;

public class TouchTargetEntry implements DelegateAction {
    public final View view;
    public final Insets insets;

    public TouchTargetEntry(View view, Insets insets) {
        this.view = view;
        this.insets = insets;
    }

    @Override
    public void accept(TouchTargetDelegate delegate) {
        delegate.addTarget(view, insets);
    }
}
