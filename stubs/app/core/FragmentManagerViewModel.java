// Stand-in: androidx.fragment.app.FragmentManagerViewModel (package-private in the library; g = removeRetainedFragment)
// under the same simple name in this package, for the copied FragmentStore (AppHelper kind 9).
package app.core;

import java.util.HashSet;

public class FragmentManagerViewModel {
    public final HashSet<Fragment> retainedFragments = new HashSet<>();

    public void g(Fragment fragment) {
        retainedFragments.remove(fragment);
    }
}
