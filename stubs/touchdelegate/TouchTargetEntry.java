// Stand-in: a Samsung SESL touch-target entry (adds its view and insets to a delegate) under the name touchdelegate.TouchTargetEntry.
package touchdelegate;

import android.view.View;

import delegates.DelegateAction;

public class TouchTargetEntry implements DelegateAction {
    public final View view;
    public final InsetsCompat insets;

    public TouchTargetEntry(View view, InsetsCompat insets) {
        this.view = view;
        this.insets = insets;
    }

    @Override
    public void accept(TouchTargetDelegate delegate) {
        delegate.addTarget(view, insets);
    }
}
