// Stand-in: an R8-merged Consumer lambda (kind, view) that sets the touch delegate on the view under the name embedding.backend.CallbackSink.
package embedding.backend;

import android.view.View;

import touchdelegate.TouchTargetDelegate;

public class CallbackSink {
    public final int kind;
    public final View view;

    public CallbackSink(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    public void accept(TouchTargetDelegate delegate) {
        view.setTouchDelegate(delegate);
    }
}
