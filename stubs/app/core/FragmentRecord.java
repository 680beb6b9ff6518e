// Stand-in: androidx.fragment.app.Fragment's package-private state as the copied FragmentStore (AppHelper kind 9) reads it
// (mWho, mRetainInstance, mAdded, mChildFragmentManager with its mFragmentStore) under the name app.core.FragmentRecord.
package app.core;

public class FragmentRecord {
    public String mWho;
    public boolean mRetainInstance;
    public boolean mAdded;
    public Manager mChildFragmentManager;

    /** The child fragment manager. */
    public static class Manager {
        public Store mFragmentStore;
    }

    /** A fragment store (findFragmentByWho). */
    public interface Store {
        FragmentRecord findFragmentByWho(String who);
    }
}
