// Stand-in: androidx.fragment.app.FragmentStateManager (package-private in the library; mFragment = its fragment) under the
// same simple name in this package, for the copied FragmentStore (AppHelper kind 9).
package app.core;

public class FragmentStateManager {
    public FragmentRecord mFragment;
}
