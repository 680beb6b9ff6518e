// Stand-in: an R8-merged Consumer lambda (kind, view) that sets the touch delegate on the view under the name touchdelegate.TouchDelegateSetter.
package touchdelegate;

import android.view.View;

public class TouchDelegateSetter {
    public final int kind;
    public final View view;

    public TouchDelegateSetter(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    public void accept(TouchTargetDelegate delegate) {
        view.setTouchDelegate(delegate);
    }
}
