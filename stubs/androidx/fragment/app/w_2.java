// Stand-in: androidx.fragment.app.FragmentHostCallback under the name androidx.fragment.app.w_2 (its activity).
package androidx.fragment.app;

import h.h_2;

public final class w_2 {
    /** The host activity. */
    public final h_2 h;

    w_2(FragmentHostCallback<?> host) {
        this.h = (h_2) host.getActivity();
    }
}
