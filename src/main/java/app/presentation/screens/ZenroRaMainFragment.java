/*
 * Shows a list of display-setting rows, each launching its own settings activity, and keeps the
 * row for the open activity highlighted. B records the host activity and starts a coroutine that
 * collects the activity's window-embedding split info into a SplitSelectionListener, and H cancels
 * that coroutine. E then inflates the layout, hides rows the device can't support and fills
 * viewsByActivity. K refreshes summaries and, on a large unembedded screen with nothing selected,
 * opens a default row. The selected row is stored as an activity class name in MainViewModel.tag,
 * which onClick and updateSelection share.
 */
package app.presentation.screens;

import embedding.SplitInfoProducer;

import embedding.EmbeddingBackend;
import embedding.SplitCallbackAdapter;
import embedding.SplitControllerHolder;
import embedding.backend.CallbackExecutor;

import analytics.AnalyticsExecutor;
import app.refreshrate.ui.AnalyticsLogger;
import analytics.AnalyticsTask;

import app.device.DeviceFeatures;
import app.device.DeviceUtils;
import app.databinding.MainFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppLogger;
import util.IconLoader;

import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

import base.SettingsActivity;

import model.AppCategory;

import tracking.AnalyticsHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.AppFragment;
import androidx.fragment.app.FragmentHost;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.window.embedding.SplitController;

import com.samsung.android.zenrora.presentation.ui.adaptivebrightness.AdaptiveBrightnessActivity;
import com.samsung.android.zenrora.presentation.ui.brightness.HighBrightnessActivity;
import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnActivity;
import com.samsung.android.zenrora.presentation.ui.main.MainViewModel;
import com.samsung.android.zenrora.presentation.ui.refreshrateapp.RefreshRateAppActivity;
import com.samsung.android.zenrora.presentation.ui.screenTimeout.ScreenTimeoutActivity;
import com.samsung.android.zenrora.presentation.ui.screencurtain.ScreenCurtainActivity;
import com.samsung.android.zenrora.presentation.ui.viewmodel.AdaptiveBrightnessViewModel;
import com.samsung.android.zenrora.presentation.ui.viewmodel.HighBrightnessViewModel;
import com.samsung.android.zenrora.presentation.ui.viewmodel.RefreshRateAppViewModel;
import com.samsung.android.zenrora.presentation.ui.viewmodel.ScreenTimeoutViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * One instance handles clicks for every row through onClick, and also acts as its own Hilt
 * component manager via generatedComponent.
 */
public class ZenroRaMainFragment extends AppFragment implements View.OnClickListener, GeneratedComponentManager<Object> {
    /**
     * Set in E; refreshSummary, K and onConfigurationChanged dereference it without a null check,
     * so they must not run before the view is created.
     */
    public MainFragmentBinding binding;
    public IconLoader iconLoader;
    public RefreshRateAppViewModel refreshRateAppViewModel;
    public MainViewModel mainViewModel;
    public ScreenTimeoutViewModel screenTimeoutViewModel;
    public HighBrightnessViewModel highBrightnessViewModel;
    public AdaptiveBrightnessViewModel adaptiveBrightnessViewModel;
    /**
     * Maps an activity class name to the row view that opens it. E fills it for all six rows,
     * whether they are visible or not; updateSelection reads it to highlight a row and onClick
     * reads it to find the selected one.
     */
    public final HashMap viewsByActivity;
    /**
     * E, K, updateSelection and onClick read strings, colors, permissions and configuration from
     * this host.
     */
    public SettingsActivity hostActivity;

    /**
     * Hilt context wrapper around the base context, built once by inject and returned by
     * getContext; it stays null until the first inject call.
     */
    public ContextWrapper hiltComponentManager;

    /**
     * Read from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean usesParentContext;

    /**
     * Volatile, so the instance published inside the lock in generatedComponent() is seen fully
     * built by threads that skip the lock.
     */
    public volatile FragmentComponentManager generatedComponentCache;

    public final Object componentLock = new Object();

    public boolean injected = false;
    /**
     * Built in B, which stores the SplitCallbackAdapter and a registry T2.a_2 in it; the registry
     * holds a ReentrantLock and a LinkedHashMap from listener to collection Job. splitListener is
     * the key into that map, and H clears both fields.
     */
    public T2.a_2 lifecycleBridge;
    public SplitSelectionListener splitListener;

    public ZenroRaMainFragment() {
        viewsByActivity = new HashMap();
    }

    /**
     * Fails through checkState when a wrapper already exists but was built for a different
     * activity than the one now attaching; on the first attach there is no wrapper yet, so the
     * check passes.
     */
    @Override
    public final void A(Activity activity) {
        J = true;
        boolean sameContext;
        ContextWrapper contextWrapper = hiltComponentManager;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The flag is shared by both attach paths, so the component lookup runs at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((ZenroRaMainFragmentInjector) generatedComponent()).getClass();
        }
    }

    /**
     * Runs the same injection as the activity overload, then creates the split-info bridge and
     * starts one collecting coroutine for this fragment's SplitSelectionListener.
     */
    @Override
    public final void B(Context context) {
        super.B(context);
        inject();
        if (!injected) {
            injected = true;
            ((ZenroRaMainFragmentInjector) generatedComponent()).getClass();
        }
        // Assumes the attaching context is a SettingsActivity; any other context fails this cast.
        hostActivity = (SettingsActivity) context;
        Intrinsics.checkNotNullParameter(context, "context");
        SplitController.Companion.getClass();
        SplitControllerHolder controller = SplitControllerHolder.getInstance(context);
        SplitCallbackAdapter controllerAdapter = new SplitCallbackAdapter(controller);
        T2.a_2 listenerRegistry = new T2.a_2(); listenerRegistry.f = new ReentrantLock(); listenerRegistry.g = new LinkedHashMap();
        T2.a_2 bridge = new T2.a_2();
        bridge.f = controllerAdapter;
        bridge.g = listenerRegistry;
        lifecycleBridge = bridge;
        SplitSelectionListener listener = new SplitSelectionListener(this);
        splitListener = listener;
        T2.a_2 currentBridge = lifecycleBridge;
        // The activity passed to the producer comes from the FragmentHost read here. With no host
        // it stays null, and checkNotNullParameter below rejects it, so this path needs the
        // fragment to have a host.
        FragmentHost host = z;
        SettingsActivity activity;
        if (host == null) {
            activity = null;
        } else {
            activity = host.mActivity;
        }
        CallbackExecutor executor = new CallbackExecutor(1);
        currentBridge.getClass();
        Intrinsics.checkNotNullParameter(activity, "activity");
        SplitCallbackAdapter adapter = (SplitCallbackAdapter) currentBridge.f;
        adapter.getClass();
        SplitInfoProducer infoProducer = new SplitInfoProducer(adapter, activity, null);
        // callbackFlow turns the producer's callback-based split info for the activity into a cold
        // Flow, which the coroutine launched below collects.
        Flow infoFlow = FlowKt.callbackFlow(infoProducer);
        T2.a_2 registry = (T2.a_2) currentBridge.g;
        registry.getClass();
        ReentrantLock reentrantLock = (ReentrantLock) registry.f;
        // The lock spans both the lookup and the insert, so the existence check and the
        // registration can't interleave with H's removal. The unlock sits in finally, so a failing
        // launch still releases the lock.
        reentrantLock.lock();
        LinkedHashMap linkedHashMap = (LinkedHashMap) registry.g;
        try {
            // Start collecting the host activity's embedding info once per listener key
            if (linkedHashMap.get(listener) == null) {
                // The Job returned by launch is stored as the map value so H can cancel this exact
                // coroutine.
                linkedHashMap.put(listener, coroutines.Builders.launch(coroutines.Builders.createScope(ExecutorsKt.from(executor)), new embedding.ConsumerCollector(infoFlow, listener, null)));
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Inflates the binding, obtains view models, wires clicks only on supported rows and hides the
     * rest, registers rows in viewsByActivity, and subscribes to live data. It reads hostActivity,
     * so B must have run first.
     */
    @Override
    public final View E(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131558442, viewGroup, false);
        iconLoader = IconLoader.getInstance(hostActivity.getApplicationContext());
        // These three view models come from a provider over R(), while the two brightness view
        // models below are scoped to this fragment.
        refreshRateAppViewModel = new ViewModelProvider(R()).get(RefreshRateAppViewModel.class);
        MainViewModel viewModel = new ViewModelProvider(R()).get(MainViewModel.class);
        mainViewModel = viewModel;
        // The caching block runs in the view model's scope, so it outlives this view and stops
        // only when that view model is cleared.
        coroutines.Builders.launch(ViewModelKt.getViewModelScope(viewModel), new CacheAppsCategoryBlock(viewModel, null));
        screenTimeoutViewModel = new ViewModelProvider(R()).get(ScreenTimeoutViewModel.class);
        binding.keepScreenOnLayout.setOnClickListener(this);
        binding.highBrightnessLayout.setOnClickListener(this);
        // Without the device-power permission the screen timeout row is hidden and gets no
        // listener; K uses the same check to pick its default row.
        if (DeviceFeatures.hasDevicePowerPermission(hostActivity)) {
            binding.screenTimeoutLayout.setOnClickListener(this);
        } else {
            binding.screenTimeoutLayout.setVisibility(View.GONE);
        }
        if (refreshRateAppViewModel.setModeUseCase.isSupported(AppCategory.STANDARD_REFRESH_RATE_APPS)) {
            binding.refreshRateAppLayout.setOnClickListener(this);
        } else {
            binding.refreshRateAppContainer.setVisibility(View.GONE);
        }
        binding.screenCurtainLayout.setOnClickListener(this);
        highBrightnessViewModel = new ViewModelProvider(this).get(HighBrightnessViewModel.class);
        adaptiveBrightnessViewModel = new ViewModelProvider(this).get(AdaptiveBrightnessViewModel.class);
        if (highBrightnessViewModel.useCase.isSupported(AppCategory.HIGH_BRIGHTNESS_MODE)) {
            binding.highBrightnessLayout.setOnClickListener(this);
        } else {
            binding.highBrightnessContainer.setVisibility(View.GONE);
        }
        if (adaptiveBrightnessViewModel.brightnessUseCase.isSupported(AppCategory.ADAPTIVE_BRIGHTNESS)) {
            binding.adaptiveBrightnessLayout.setOnClickListener(this);
        } else {
            binding.adaptiveBrightnessContainer.setVisibility(View.GONE);
        }
        // Keys are full activity class names, so a tag holding one of these names selects the
        // matching row.
        viewsByActivity.put(ScreenTimeoutActivity.class.getName(), binding.screenTimeoutLayout);
        viewsByActivity.put(HighBrightnessActivity.class.getName(), binding.highBrightnessLayout);
        viewsByActivity.put(KeepScreenOnActivity.class.getName(), binding.keepScreenOnLayout);
        viewsByActivity.put(RefreshRateAppActivity.class.getName(), binding.refreshRateAppLayout);
        viewsByActivity.put(ScreenCurtainActivity.class.getName(), binding.screenCurtainLayout);
        viewsByActivity.put(AdaptiveBrightnessActivity.class.getName(), binding.adaptiveBrightnessLayout);
        // Observers are bound to the view lifecycle owner, so they stop receiving updates once the
        // view is destroyed.
        refreshRateAppViewModel.standardAppsLiveData.observe(getViewLifecycleOwner(), new MainFragmentObserver(this, 0));
        screenTimeoutViewModel.standardAppsLiveData.observe(getViewLifecycleOwner(), new MainFragmentObserver(this, 1));
        if (highBrightnessViewModel.useCase.isSupported(AppCategory.HIGH_BRIGHTNESS_MODE)) {
            highBrightnessViewModel.serviceModeLiveData.observe(getViewLifecycleOwner(), new MainFragmentObserver(this, 2));
        }
        return binding.getRoot();
    }

    /**
     * Cancels the coroutine started in B, removes its entry under the registry lock and then drops
     * the bridge and listener. If either field is already null, nothing is cancelled, so a second
     * call does nothing.
     */
    @Override
    public final void H() {
        T2.a_2 bridge = lifecycleBridge;
        if (bridge != null) {
            SplitSelectionListener listener = splitListener;
            if (listener != null) {
                T2.a_2 registry = (T2.a_2) bridge.g;
                registry.getClass();
                ReentrantLock reentrantLock = (ReentrantLock) registry.f;
                reentrantLock.lock();
                LinkedHashMap linkedHashMap = (LinkedHashMap) registry.g;
                try {
                    Job job = (Job) linkedHashMap.get(listener);
                    if (job != null) {
                        job.cancel(null);
                    }
                    linkedHashMap.remove(listener);
                } finally {
                    reentrantLock.unlock();
                }
                splitListener = null;
                lifecycleBridge = null;
            }
        }
        J = true;
    }

    /**
     * Clones the inflater onto a Hilt context wrapper so views inflated through it get the
     * fragment's component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Refreshes the high-brightness summary, the selection and the app lists. Then, on a large
     * fold main display or tablet that is neither split nor embedded and has no selected row yet,
     * it opens a default row.
     */
    @Override
    public final void K() {
        J = true;
        refreshSummary();
        // Lists are refreshed only for features that E kept visible, using the same support and
        // permission checks.
        if (refreshRateAppViewModel.setModeUseCase.isSupported(AppCategory.STANDARD_REFRESH_RATE_APPS)) {
            refreshRateAppViewModel.refreshApps();
        }
        if (DeviceFeatures.hasDevicePowerPermission(hostActivity)) {
            screenTimeoutViewModel.refreshTimeoutApps();
        }
        Context ctx = hostActivity;
        Intrinsics.checkNotNullParameter(ctx, "context");
        // Screen size in dp is converted to pixels for comparison with getDimension, which returns
        // pixels; for example, 600 dp at a density of 2.5 gives 1500 px.
        float screenWidthPx = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, ctx.getResources().getConfiguration().screenWidthDp, ctx.getResources().getDisplayMetrics());
        float screenHeightPx = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, ctx.getResources().getConfiguration().screenHeightDp, ctx.getResources().getDisplayMetrics());
        // On large screens, open a default entry when nothing is selected yet
        if (screenWidthPx >= ctx.getResources().getDimension(2131165417) && screenHeightPx >= ctx.getResources().getDimension(2131165417)) {
            SettingsActivity hostContext = hostActivity;
            Intrinsics.checkNotNullParameter(hostContext, "context");
            if (DeviceUtils.isFoldMainDisplay(hostContext) || DeviceUtils.isTablet()) {
                SettingsActivity activity = R();
                SplitController.Companion.getClass();
                EmbeddingBackend embeddingBackend = SplitControllerHolder.getInstance(activity).embeddingBackend;
                // A missing embedding backend counts as not embedded. The default opens only while
                // MainViewModel.tag is null, so once any row is selected K no longer forces one.
                if ((embeddingBackend != null ? !embeddingBackend.isActivityEmbedded(activity) : true) && !DeviceUtils.isEmbedded(getResources().getConfiguration()) && mainViewModel.tag == null) {
                    // Screen timeout is the default only when its row is visible; otherwise keep
                    // screen on opens, and E never hides that row.
                    if (DeviceFeatures.hasDevicePowerPermission(hostActivity)) {
                        onClick(binding.screenTimeoutLayout);
                    } else {
                        onClick(binding.keepScreenOnLayout);
                    }
                }
            }
        }
    }

    @Override
    public final void M() {
        J = true;
        // No null check here, so this relies on E having set iconLoader.
        iconLoader.start();
    }

    @Override
    public final void N() {
        J = true;
        IconLoader loader = iconLoader;
        // The null check covers the case where E never ran and no loader exists.
        if (loader != null) {
            loader.stop();
        }
    }

    /**
     * Idempotent: the wrapper and the fix flag are set together, and only while the wrapper is
     * still null.
     */
    public final void inject() {
        if (hiltComponentManager == null) {
            hiltComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Stores the name in MainViewModel.tag and repaints every registered row: the matching row
     * gets a fixed highlight color and the others get the theme's selectable background. A null
     * name matches no key, so every row is reset. Before E sets mainViewModel, the method does
     * nothing.
     */
    public final void updateSelection(String activityName) {
        MainViewModel viewModel = mainViewModel;
        if (viewModel != null) {
            viewModel.tag = activityName;
            for (Map.Entry entry : (Set<Map.Entry>) viewsByActivity.entrySet()) {
                if (Objects.equals(entry.getKey(), activityName)) {
                    ((View) entry.getValue()).setBackgroundColor(hostActivity.getColor(2131099744));
                } else {
                    int[] attrs = {android.R.attr.selectableItemBackground};
                    // The TypedArray is recycled as soon as the drawable has been read from it.
                    TypedArray typedArray = hostActivity.obtainStyledAttributes(attrs);
                    Drawable drawable = typedArray.getDrawable(0);
                    typedArray.recycle();
                    ((View) entry.getValue()).setBackground(drawable);
                }
            }
        }
    }

    /**
     * Service mode 0 selects one summary string and any other value selects the other. The mode is
     * logged as a string status, and the stored selection is then reapplied to the rows.
     */
    public final void refreshSummary() {
        int serviceMode = highBrightnessViewModel.getServiceMode();
        if (serviceMode == 0) {
            binding.highBrightnessLayout.setSummeryText(getString(2131886147));
        } else {
            binding.highBrightnessLayout.setSummeryText(getString(2131886140));
        }
        String statusName = hostActivity.getString(2131886594);
        AnalyticsHolder.logger.logStatus(statusName, String.valueOf(serviceMode));
        updateSelection(mainViewModel.tag);
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from creating two managers.
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so ViewModelProvider(this) in E goes through
        // Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and the fix flag is off; otherwise it
        // makes sure the wrapper exists and returns the wrapper instead of the base context.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        inject();
        return hiltComponentManager;
    }

    /**
     * Finds the currently selected row and logs the pane state. It then launches the activity for
     * the clicked row, matched by view id, and logs an analytics event carrying that row's title.
     */
    @Override
    public final void onClick(View view) {
        String selectedTag = mainViewModel.tag;
        View selectedView = (View) viewsByActivity.get(selectedTag);
        SettingsActivity host = R();
        SplitController.Companion.getClass();
        EmbeddingBackend embeddingBackend = SplitControllerHolder.getInstance(host).embeddingBackend;
        // As in K, a missing embedding backend counts as single pane.
        boolean isMultiPane = embeddingBackend != null ? embeddingBackend.isActivityEmbedded(host) : false;
        boolean isEmbedded = DeviceUtils.isEmbedded(getResources().getConfiguration());
        StringBuilder sb = new StringBuilder();
        sb.append("onClick: selectedView=");
        sb.append(selectedView);
        sb.append(", isMultiPane=");
        sb.append(isMultiPane);
        sb.append(", isEmbedMode=");
        sb.append(isEmbedded);
        AppLogger.info("GG.DA.ZenroRaMainFragment", sb.toString());
        // Clicking the row that is already selected does nothing while the screen is multi-pane or
        // in embed mode. For example, with tag set to ScreenTimeoutActivity's name, tapping
        // screenTimeoutLayout in multi-pane is ignored, but on a single pane it opens that
        // activity again.
        if (view != selectedView || (!isMultiPane && !isEmbedded)) {
            Intent intent = new Intent();
            // A value of -1 means no known row id matched, and it skips the analytics step.
            int titleId = -1;
            if (view.getId() == 2131362551) {
                intent.setClassName(R().getPackageName(), HighBrightnessActivity.class.getName());
                intent.setAction("com.samsung.da.action.HighBrightnessActivity");
                titleId = 2131886250;
            } else if (view.getId() == 2131362133) {
                intent.setClassName(R().getPackageName(), KeepScreenOnActivity.class.getName());
                intent.setAction("com.samsung.da.action.KeepScreenOnActivity");
                titleId = 2131886253;
            } else if (view.getId() == 2131362117) {
                intent.setClassName(R().getPackageName(), ScreenTimeoutActivity.class.getName());
                intent.setAction("com.samsung.da.action.ScreenTimeoutActivity");
                titleId = 2131886252;
            } else if (view.getId() == 2131362425) {
                intent.setClassName(R().getPackageName(), RefreshRateAppActivity.class.getName());
                intent.setAction("com.samsung.da.action.RefreshRateAppActivity");
                titleId = 2131886255;
            } else if (view.getId() == 2131362339) {
                intent.setClassName(R().getPackageName(), ScreenCurtainActivity.class.getName());
                intent.setAction("com.samsung.da.action.ScreenCurtainActivity");
                titleId = 2131886254;
            } else if (view.getId() == 2131361871) {
                intent.setClassName(R().getPackageName(), AdaptiveBrightnessActivity.class.getName());
                intent.setAction("com.samsung.da.action.AdaptiveBrightnessActivity");
                titleId = 2131886249;
            }
            AppLogger.launchActivity(R(), intent);
            if (titleId != -1) {
                String title = hostActivity.getString(titleId);
                String eventName = hostActivity.getString(2131886496);
                AnalyticsLogger logger = AnalyticsHolder.logger;
                String[] eventValues = {eventName, title};
                logger.getClass();
                // The event is queued on AnalyticsExecutor only when AnalyticsLogger.areValid
                // accepts both the event name and the title.
                if (AnalyticsLogger.areValid(eventValues)) {
                    AnalyticsExecutor.execute(new AnalyticsTask(logger, eventName, title, 1));
                    return;
                }
            }
        }
    }

    /**
     * Reads embed mode from the host's current configuration and applies it to all three sections;
     * because it uses binding, the view must exist.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        boolean isEmbedded = DeviceUtils.isEmbedded(hostActivity.getResources().getConfiguration());
        binding.firstSection.setMultiPaneMode(isEmbedded);
        binding.secondSection.setMultiPaneMode(isEmbedded);
        binding.thirdSection.setMultiPaneMode(isEmbedded);
    }
}
