// Stand-in: androidx.appcompat MenuWrapperICS (a framework Menu over a support menu; package-private in appcompat)
// under the name n.w_2. It is a MenuBuilder of its own that keeps the wrapped menu.
package n;

import android.content.Context;

public class w_2 extends androidx.appcompat.view.menu.MenuBuilder {
    public final i wrapped;

    public w_2(Context context, i wrapped) {
        super(context);
        this.wrapped = wrapped;
    }
}
