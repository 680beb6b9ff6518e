// Stand-in: Consumer<SeslTouchTargetDelegate> under the name delegates.DelegateAction.
package delegates;

import touchdelegate.TouchTargetDelegate;

public interface DelegateAction {
    void accept(TouchTargetDelegate delegate);
}
