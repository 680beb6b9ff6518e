// Stand-in: androidx.fragment.app.Fragment under the name androidx.fragment.app.AppFragment, with the one-letter hooks its
// subclasses override; each callback hands on to the real one.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.SettingsActivity;

public class AppFragment extends Fragment {
    /** = mHost. */
    public FragmentHost z;
    /**
     * = mCalled: a callback override sets it instead of calling super; the real callback then
     * runs only when it is set, so a missing call still fails as in Fragment.
     */
    public boolean J;
    /** = mSavedFragmentState. */
    public Bundle i_2;
    /** = mViewLifecycleOwner (the view's lifecycle owner and its saved-state controller). */
    public FragmentViewOwner U;

    @Override
    public void onAttach(Context context) {
        // z is built anew on each attach and never cleared, while Fragment's mHost is cleared when
        // the fragment is detached.
        z = mHost == null ? null : new FragmentHost(mHost);
        B(context);
    }

    /** = onAttach(Context). */
    public void B(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        J = false;
        A(activity);
        if (J) {
            super.onAttach(activity);
        }
    }

    /** = onAttach(Activity). */
    public void A(Activity activity) {
        J = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState never reaches E, so an E override cannot read saved state the way an
        // onCreateView override in Fragment can.
        return E(inflater, container);
    }

    /** = onCreateView. */
    public View E(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onDetach() {
        J = false;
        H();
        if (J) {
            super.onDetach();
        }
    }

    /** = onDetach. */
    public void H() {
        J = true;
    }

    @Override
    public void onPause() {
        J = false;
        J();
        if (J) {
            super.onPause();
        }
    }

    /** = onPause. */
    public void J() {
        J = true;
    }

    @Override
    public void onResume() {
        J = false;
        K();
        if (J) {
            super.onResume();
        }
    }

    /** = onResume. */
    public void K() {
        J = true;
    }

    @Override
    public void onStart() {
        J = false;
        M();
        if (J) {
            super.onStart();
        }
    }

    /** = onStart. */
    public void M() {
        J = true;
    }

    @Override
    public void onStop() {
        J = false;
        N();
        if (J) {
            super.onStop();
        }
    }

    /** = onStop. */
    public void N() {
        J = true;
    }

    /** = requireActivity. */
    public final SettingsActivity R() {
        return (SettingsActivity) requireActivity();
    }
}
