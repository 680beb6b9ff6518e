/*
 * Dispatches task-completion and popup callbacks to an owner object chosen by kind. For kinds 4
 * and 5, a successful task's list of items is copied into a view model's pendingApps as package
 * name to category; only kind 5 logs a failure's exception message. Other kinds block on the IO
 * dispatcher until the cache sync for a CachingWorker ends. onCcCheckCompleted hands work to an
 * AboutActivity's executor. applySettings closes the keep-screen-on popup, updates the global
 * screen_on_keeper setting, refreshes the keeper and posts result notices.
 */
package app.zenrora.handlers;

import app.R;

import android.content.Context;
import android.provider.Settings;

import com.samsung.android.displayassistant.data.CachingWorker;
import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnPopupService;
import com.samsung.android.zenrora.presentation.ui.viewmodel.RefreshRateAppViewModel;
import com.samsung.android.zenrora.presentation.ui.viewmodel.ScreenTimeoutViewModel;
import com.samsung.android.utilityapp.common.aboutpage.AboutActivity;

import coroutines.Builders;
import kotlinx.coroutines.Dispatchers;

import app.launcher.CacheSyncTaskKt;

import app.task.ResultHolder;

import app.data.ListItem;

import app.util.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import app.user.KeepScreenOnExtension;

import app.keeper.ScreenOnKeeper;

import java.util.List;

public final class CallbackDispatcher implements KeepScreenOnPopupListener, ResultHolder.OnCompleteListener {

    public final int kind;
    public final Object owner;

    public CallbackDispatcher(int n, Object object) {
        kind = n;
        owner = object;
    }

    public void onTaskCompleted(ResultHolder result) {
        switch (kind) {
            case 4: {
                Intrinsics.checkNotNullParameter(result, "task");
                if (result.isSuccessful()) {
                    Object list = result.getResult();
                    // A successful task with a null result fails here, before the cast to a list.
                    Intrinsics.checkNotNull(list);
                    List<ListItem> items = (List<ListItem>) list;
                    for (int i = 0, itemCount = items.size(); i < itemCount; i++) {
                        ((RefreshRateAppViewModel) owner).pendingApps.put(items.get(i).packageName, items.get(i).category);
                    }
                    return;
                }
                synchronized (result.lock) {}
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(result, "task");
                if (result.isSuccessful()) {
                    AppLogger.info("GG.DA.ScreenTimeoutViewModel", "Get App Category Details complete");
                    Object list = result.getResult();
                    Intrinsics.checkNotNull(list);
                    List<ListItem> items = (List<ListItem>) list;
                    for (int i = 0, itemCount = items.size(); i < itemCount; i++) {
                        ((ScreenTimeoutViewModel) owner).pendingApps.put(items.get(i).packageName, items.get(i).category);
                    }
                    return;
                }
                Throwable exc;
                // The exception is read under result.lock, so this read stays consistent with any
                // writer that holds the same lock.
                synchronized (result.lock) {
                    exc = result.exception;
                }
                AppLogger.info("GG.DA.ScreenTimeoutViewModel",
                        "Get App Category Details API failed with an exception :" + (exc != null ? exc.getMessage() : null));
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(result, "task");
                // runBlocking holds the calling thread until syncCache finishes on the IO
                // dispatcher, so this callback returns only after the cache sync completes.
                Builders.runBlocking(Dispatchers.getIO(), (scope, cont) -> CacheSyncTaskKt.syncCache(result, (CachingWorker) this.owner, (kotlin.coroutines.Continuation) cont));
        }
    }

    public void onCcCheckCompleted(String value) {
        AboutActivity context = (AboutActivity) owner;
        context.getClass();
        AppLogger.info("GG.AboutActivity", "CC check completed");
        try {
            // Only exceptions thrown while submitting to the executor are caught and logged.
            // Exceptions that MultiTaskRunnable raises later on the executor's thread are not
            // caught here.
            context.executor.execute(new MultiTaskRunnable(context, 4, value));
        } catch (Exception e) {
            AppLogger.error("GG.AboutActivity", "Exception occur" + e.getMessage());
        }
    }

    public void applySettings(Context context, int n) {
        int initialState = KeepScreenOnPopupService.INITIAL_STATE;
        KeepScreenOnPopupService service = (KeepScreenOnPopupService) owner;
        service.closePopupView(context);
        // n == 1 extends the stored count: the current value is read and incremented. A missing
        // setting counts as 0, so the first extension stores 1, and a stored 2 becomes 3. A
        // non-numeric stored value throws NumberFormatException. Any other n is written as given.
        if (n == 1) {
            String value = Settings.Global.getString(service.getContentResolver(), "screen_on_keeper");
            n = (value == null ? 0 : Integer.parseInt(value)) + 1;
            KeepScreenOnExtension.onExtend(context);
        }
        // The setting is written before ScreenOnKeeper.refresh, so the refresh reads the new
        // value.
        Settings.Global.putString(service.getContentResolver(), "screen_on_keeper", String.valueOf(n));
        Context appContext = service.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        ScreenOnKeeper.refresh(appContext);
        KeepScreenOnPopupService.notifyResult(context, R.string.fea_keep_screen_on_result, n);
        // The second notice, with 3, follows whenever the stored value is positive. Passing 0
        // skips it.
        if (n > 0) {
            KeepScreenOnPopupService.notifyResult(context, R.string.fea_keep_screen_on_extended, 3);
        }
    }
}
