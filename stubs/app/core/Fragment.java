// Stand-in: androidx.fragment.app.Fragment's package-private state as the copied FragmentStore (AppHelper kind 9) reads it:
// j = mWho, H = mRetainInstance, p = mAdded, A = mChildFragmentManager (c = its fragment store).
package app.core;

public class Fragment {
    public String j;
    public boolean H;
    public boolean p;
    public Manager A;

    /** The child fragment manager (c = its fragment store). */
    public static class Manager {
        public Store c;
    }

    /** A fragment store (findFragmentByWho). */
    public interface Store {
        Fragment findFragmentByWho(String who);
    }
}
