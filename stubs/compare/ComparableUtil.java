// Stand-in: dagger.hilt.android.flags.FragmentGetContextFix under the name compare.ComparableUtil.
package compare;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ComparableUtil {
    private ComparableUtil() {
    }

    /** = FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
