/*
 * Supplies four unrelated deferred actions behind one Function0: fetching the activity's
 * RefreshRateAppViewModel, putting the refresh rate fragment into delete mode, reporting the
 * settings screen as fully drawn, and returning a shared DataStoreWrapper. The wrapper is built on
 * first use and kept in the static DataStoreHolder.delegate, so every CacheDao afterwards gets the
 * same instance.
 */
package app.refreshrate.ui;

import app.R;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.zenrora.core.ChangeType;
import app.shape.DefaultValueSupplier;

import com.samsung.android.zenrora.presentation.ui.refreshrateapp.RefreshRateAppActivity;
import com.samsung.android.zenrora.presentation.ui.viewmodel.RefreshRateAppViewModel;

import base.SettingsActivity;
import storage.CacheDao;
import cache.DataStoreHolder;
import kotlinx.coroutines.CoroutineScope;
import datastore.CheckedFileProducer;
import datastore.DataStoreFileProducer;
import datastore.edit.DataStoreWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import preferences.DataStoreDelegate;
import kotlin.reflect.KProperty;
import store.DataStoreImpl;
import store.MigrationsInitializer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Function0 with four unrelated bodies chosen by `variant`. `target` must be the type that variant
 * casts to, or the cast throws.
 */
public final class LambdaProvider
        implements Function0
{
    // 0: view model, 1: delete mode, 2: fully drawn report, otherwise: data store instance
    public final int variant;
    /**
     * The activity, fragment or CacheDao that the chosen body acts on.
     */
    public final Object target;

    public LambdaProvider(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (variant)
        {
            case 0:
            {
                int defaultMode = RefreshRateAppActivity.defaultMode;
                // ViewModelProvider resolves against the activity's view model store, so repeated
                // calls for the same activity return the same RefreshRateAppViewModel.
                RefreshRateAppActivity activity = (RefreshRateAppActivity) target;
                return (RefreshRateAppViewModel)
                        new ViewModelProvider(activity).get(RefreshRateAppViewModel.class);
            }

            case 1:
            {
                int screenRes = R.string.screen_rr_app_settings;
                int eventRes = R.string.event_rr_delete;

                RefreshRateFragment fragment = (RefreshRateFragment) target;
                // selectedIndex is reset before the status becomes DELETE, so anything reacting to
                // DELETE already reads index 0.
                fragment.getViewModel().selectedIndex.setValue(0);
                fragment.getViewModel().statusLiveData.setValue(ChangeType.DELETE);
                fragment.logEvent(screenRes, eventRes, -1, "");
                return Unit.INSTANCE;
            }
            case 2:
            {
                SettingsActivity activity = (SettingsActivity) target;
                activity.reportFullyDrawn();
                return null;
            }
            default:
            {
                CacheDao cacheDao = (CacheDao) target;
                Context context = cacheDao.context;
                KProperty[] kPropertyArray = DataStoreHolder.properties;
                Intrinsics.checkNotNullParameter(context, "<this>");
                DataStoreDelegate delegate = DataStoreHolder.delegate;
                KProperty kProperty = DataStoreHolder.properties[0];
                delegate.getClass();

                Intrinsics.checkNotNullParameter(kProperty, "property");

                // The unlocked read returns an existing wrapper without locking; only a null
                // result enters the synchronized block.
                DataStoreWrapper value = delegate.instance;
                if (value == null) {
                    synchronized (delegate.lock) {
                        if (delegate.instance == null) {
                            // Switches to the application context, so the cached store holds that
                            // instead of the CacheDao's context.
                            context = context.getApplicationContext();
                            Function1 selector = delegate.produceMigrations;
                            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");

                            // produceMigrations maps the context to a migration list, which
                            // becomes the store's only init task through MigrationsInitializer.
                            List migrations = (List) selector.invoke(context);
                            CoroutineScope scope = delegate.scope;
                            DataStoreFileProducer action = new DataStoreFileProducer(context, 5, delegate);

                            Intrinsics.checkNotNullParameter(migrations, "migrations");
                            CheckedFileProducer apply = new CheckedFileProducer(19, action);
                            DefaultValueSupplier onCorruption = new DefaultValueSupplier(10, false);

                            List initTasks = CollectionsKt.listOf(new MigrationsInitializer(migrations, null));
                            // The store gets the file producer wrapped in CheckedFileProducer, a
                            // default corruption handler and the delegate's coroutine scope.
                            DataStoreImpl dataStore = new DataStoreImpl(apply, initTasks, onCorruption, scope);

                            delegate.instance = new DataStoreWrapper(dataStore);
                        }
                        // Read again inside the lock, so a thread that waited returns the wrapper
                        // the first thread stored instead of building a second one.
                        value = delegate.instance;
                        Intrinsics.checkNotNull(value);
                    }
                }
                return value;
            }
        }
    }
}
