/*
 * Gives a fragment a Hilt-backed context: when it is first attached, it wraps the host context in
 * a FragmentContextWrapper. After that, getContext and the layout inflater both hand out that
 * wrapped context. The variant picks the concrete types the attach path casts to. Variant 0
 * expects RefreshRateFragment with RefreshRateFragmentInjector, and any other value expects
 * ScreenTimeoutFragment with ScreenTimeoutFragmentInjector, so a mismatch throws
 * ClassCastException. The component manager is created lazily by generatedComponent, the first
 * time the attach path or anything else asks for it. Once componentContext is set, later attaches
 * and getContext calls reuse it rather than building a new one.
 */
package app.refreshrate.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import screentimeout.ScreenTimeoutFragment;
import screentimeout.ScreenTimeoutFragmentInjector;

public abstract class BaseHiltFragment extends Fragment
        implements GeneratedComponentManager
{
    /**
     * Null until the first attach or attached getContext call builds it; both initializers build
     * it only while it is null, and nothing here resets it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Copied from FragmentGetContextFix when the wrapper is built and never updated afterwards;
     * getContext reads it to choose between null and the old wrapper while detached.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager that another
     * thread has already published.
     */
    public volatile FragmentComponentManager componentManager;
    // 0: refresh rate fragment base, otherwise: screen timeout fragment base
    public final int variant;
    /**
     * Monitor held only while componentManager is being created.
     */
    public final Object componentLock = new Object();
    /**
     * Set before the first component lookup, so a later onAttach skips the lookup; nothing here
     * clears it, so a reattach does not repeat it.
     */
    public boolean injected = false;

    /**
     * Subclasses must pass the variant that matches their own class, or the casts in onAttach
     * throw ClassCastException.
     */
    public BaseHiltFragment(int variant)
    {
        this.variant = variant;
    }

    @Override
    public void onAttach(Context context)
    {
        switch (variant) {
            case 0:
                super.onAttach(context);
                // Runs after super.onAttach, so super.getContext() inside the initializer returns
                // the newly attached context instead of null.
                initializeComponentContext();
                if (!injected) {
                    injected = true;
                    // This first call creates the FragmentComponentManager; the cast fails unless
                    // the generated component implements RefreshRateFragmentInjector.
                    RefreshRateFragmentInjector component = (RefreshRateFragmentInjector) generatedComponent();
                    RefreshRateFragment fragment = (RefreshRateFragment) this;
                    component.getClass();
                }
                break;

            default:
                super.onAttach(context);
                initializeTimeoutComponentContext();
                if (!injected) {
                    injected = true;
                    ScreenTimeoutFragmentInjector component = (ScreenTimeoutFragmentInjector) generatedComponent();
                    ScreenTimeoutFragment fragment = (ScreenTimeoutFragment) this;
                    component.getClass();
                }
                break;
        }
    }

    @Override
    public final void onAttach(Activity activity)
    {
        switch (variant) {
            default:
            {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
                // A null wrapper means this is the first attach, so any activity passes. Otherwise
                // the activity found behind the old wrapper must be the one passed in, or
                // checkState throws with the message shown.
                Preconditions.checkState((componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeTimeoutComponentContext();
                if (!injected) {
                    injected = true;
                    ScreenTimeoutFragmentInjector component = (ScreenTimeoutFragmentInjector) generatedComponent();
                    ScreenTimeoutFragment fragment = (ScreenTimeoutFragment) this;
                    component.getClass();
                }
                break;
            }

            case 0:
            {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
                Preconditions.checkState((componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                if (!injected) {
                    injected = true;
                    RefreshRateFragmentInjector component = (RefreshRateFragmentInjector) generatedComponent();
                    RefreshRateFragment fragment = (RefreshRateFragment) this;
                    component.getClass();
                }
                break;
            }
        }
    }

    /**
     * Idempotent: after the first call with an attached context it does nothing, so onAttach and
     * getContext can both call it in any order.
     */
    public void initializeComponentContext()
    {
        if (componentContext == null) {
            // Uses super.getContext() because the overridden getContext calls back into this
            // initializer.
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read from the same raw host context at build time, so the flag reflects that attach
            // only.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as initializeComponentContext; the non-zero variant calls this one.
     */
    public void initializeTimeoutComponentContext()
    {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: `componentManager` is volatile, and the second null check under
        // componentLock means racing threads still create exactly one FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Both branches wrap the default factory with Hilt's fragment factory, so the variant makes no
     * difference here.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            default:
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Clones the inflater around a context wrapper tied to this fragment, so views it inflates get
     * that wrapper as their context; both variants do the same.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        switch (variant) {
            case 0:
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));

            default:
                inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        }
    }

    @Override
    public final Context getContext()
    {
        switch (variant) {
            case 0:
            {
                // `disableGetContextFix` is only set when the wrapper is built, so it can be true
                // only after an earlier attach. While detached, the call returns null unless that
                // flag is set, and then it returns the old wrapper.
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                // When attached, builds the wrapper on demand if attach has not done so yet; every
                // later call returns that same instance.
                initializeComponentContext();
                return this.componentContext;
            }

            default:
            {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeTimeoutComponentContext();
                return componentContext;
            }
        }
    }
}
