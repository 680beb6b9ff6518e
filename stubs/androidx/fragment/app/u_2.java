// Stand-in: androidx.fragment.app.Fragment under the name androidx.fragment.app.u_2, with the obfuscated member names its subclasses use; each callback hands on to the real one.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import h.h_2;

public class u_2 extends Fragment {
    /** = mHost. */
    public w_2 z;
    /**
     * = mCalled: a callback override sets it instead of calling super; the real callback then
     * runs only when it is set, so a missing call still fails as in Fragment.
     */
    public boolean J;
    /** = mSavedFragmentState. */
    public Bundle i_2;
    /** = mViewLifecycleOwner (the view's lifecycle owner and its saved-state controller). */
    public V_2 U;

    @Override
    public void onAttach(Context context) {
        z = mHost == null ? null : new w_2(mHost);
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return I(savedInstanceState);
    }

    /** = onGetLayoutInflater. */
    public LayoutInflater I(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return j();
    }

    /** = getDefaultViewModelProviderFactory. */
    public ViewModelProvider.Factory j() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public Context getContext() {
        return n();
    }

    /** = getContext. */
    public Context n() {
        return super.getContext();
    }

    /** = getResources. */
    public final Resources q() {
        return getResources();
    }

    /** = getString(int). */
    public final String r(int resId) {
        return getString(resId);
    }

    /** = requireActivity. */
    public final h_2 R() {
        return (h_2) requireActivity();
    }

    /** = requireContext. */
    public final Context S() {
        return requireContext();
    }

    /** = getViewLifecycleOwner. */
    public final LifecycleOwner s() {
        return getViewLifecycleOwner();
    }
}
