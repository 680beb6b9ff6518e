// Stand-in: androidx.fragment.app.FragmentHostCallback under the name androidx.fragment.app.FragmentHost (its activity).
package androidx.fragment.app;

import base.SettingsActivity;

public final class FragmentHost {
    /** The host activity. */
    public final SettingsActivity mActivity;

    FragmentHost(FragmentHostCallback<?> host) {
        // A host activity that is not a SettingsActivity throws ClassCastException here, while
        // FragmentHostCallback holds any Activity.
        this.mActivity = (SettingsActivity) host.getActivity();
    }
}
