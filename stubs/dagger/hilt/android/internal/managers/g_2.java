// Stand-in: dagger.hilt.android.internal.managers.FragmentComponentManager under the name g_2.
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class g_2 extends FragmentComponentManager {
    public g_2(Fragment fragment) {
        super(fragment);
    }

    /** = generatedComponent(). */
    public Object d() {
        return generatedComponent();
    }

    /** = findActivity(Context). */
    public static Context b(Context context) {
        return findActivity(context);
    }
}
