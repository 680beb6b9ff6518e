// Stand-in: androidx.fragment.app.FragmentViewLifecycleOwner (k = its SavedStateRegistryController) under the name androidx.fragment.app.V_2.
package androidx.fragment.app;

import androidx.savedstate.SavedStateRegistryController;

public class V_2 {
    public SavedStateRegistryController k;
}
