// Stand-in: androidx.fragment.app.FragmentManagerViewModel (package-private in the library) under the same simple name in
// this package, for the copied FragmentStore (AppHelper kind 9).
package app.core;

import java.util.HashSet;

public class FragmentManagerViewModel {
    public final HashSet<FragmentRecord> retainedFragments = new HashSet<>();

    public void removeRetainedFragment(FragmentRecord fragment) {
        // Removes the fragment even after state is saved, unlike the library's
        // removeRetainedFragment, which ignores the call then.
        retainedFragments.remove(fragment);
    }
}
