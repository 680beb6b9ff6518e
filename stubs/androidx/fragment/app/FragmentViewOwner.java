// Stand-in: androidx.fragment.app.FragmentViewLifecycleOwner (package-private in the library; its SavedStateRegistryController)
// under the name androidx.fragment.app.FragmentViewOwner.
package androidx.fragment.app;

import androidx.savedstate.SavedStateRegistryController;

public class FragmentViewOwner {
    public SavedStateRegistryController mSavedStateRegistryController;
}
