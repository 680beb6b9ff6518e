/*
 * Runs one of nine actions chosen by task, each using target and argument cast to the types its
 * branch expects, so one Runnable class can carry two values into a posted or queued job. Case 3
 * completes the touch-target work prepared by DeferredActionRunnable: it applies each queued entry
 * of a DelegateHolder to a new TouchTargetDelegate and passes the result to a callback. Other
 * branches stop the keep-screen-on service, deliver a font or a toast, try to bind an ID service
 * for the about screen, forward update strings, run a task before scheduling the next on a serial
 * executor, and widen the toolbar's touch targets.
 */
package app.zenrora.handlers;

import app.R;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;

import app.account.BinderConnection;
import app.account.UpdateStatus;

import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnPopupService;
import com.samsung.android.utilityapp.common.aboutpage.AboutActivity;

import delegates.DelegateAction;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import holder.DelegateHolder;

import app.util.AppLogger;

import oaid.OaidCallback;

import runtime.ToastText;

import touchdelegate.TouchDelegateSetter;
import touchdelegate.TouchTargetDelegate;

import update.UpdateManager;

import work.SerialTaskExecutor;

import java.util.Iterator;
import java.util.LinkedList;

// task 값에 따라 target/argument 로 서로 다른 작업을 실행한다
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch. Values 0 to 7 have their own case, and every other value goes to the
     * toolbar branch.
     */
    public final int task;

    /**
     * Main object of the branch, cast to the type that case expects.
     */
    public final Object target;

    /**
     * Second value, cast per branch: a context, typeface, delegate setter, string, runnable or
     * view group.
     */
    public final Object argument;

    /**
     * Takes target, task and argument in that order; no check ties their types to task.
     */
    public MultiTaskRunnable(Object target, int task, Object argument) {
        this.task = task;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        View menuView;
        switch (this.task) {
            case 0: {
                // Case 0 turns keep-screen-on off when the popup service times out.
                Context applicationContext = (Context) this.argument;
                KeepScreenOnPopupService keepScreenOnPopupService = (KeepScreenOnPopupService) this.target;
                keepScreenOnPopupService.disableKeepScreenOn(applicationContext);
                // The result is reported before the service leaves the foreground.
                // STOP_FOREGROUND_REMOVE also removes the service notification.
                KeepScreenOnPopupService.notifyResult(applicationContext, R.string.fea_keep_screen_on_timeout, -1);
                keepScreenOnPopupService.stopForeground(Service.STOP_FOREGROUND_REMOVE);
                return;
            }
            case 1: {
                // Case 1 delivers the retrieved typeface to the font callback.
                Typeface typeface = (Typeface) this.argument;
                ((FontCallback) this.target).onFontRetrieved(typeface);
                return;
            }
            case 2: {
                Context activityContext = (Context) this.argument;
                // Case 2 shows the toast text as a short toast in the given context.
                CharSequence message = (CharSequence) ((ToastText) this.target).message;
                Toast.makeText(activityContext, message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                DelegateHolder delegateHolder = (DelegateHolder) this.target;
                TouchDelegateSetter callbackSink = (TouchDelegateSetter) this.argument;
                // Case 3 builds a new delegate over the holder's view and lets every queued entry
                // add its target in list order. Only after that is the finished delegate handed to
                // callbackSink.
                TouchTargetDelegate touchTargetDelegate = new TouchTargetDelegate((View) delegateHolder.view);
                Iterator it = ((LinkedList) delegateHolder.delegates).iterator();
                while (it.hasNext()) {
                    ((DelegateAction) it.next()).accept(touchTargetDelegate);
                }
                callbackSink.accept(touchTargetDelegate);
                return;
            }
            case 4: {
                AboutActivity aboutActivity = (AboutActivity) this.target;
                AppLogger.debug("GG.AboutActivity", "ExecutorService run");
                String countryCode = (String) this.argument;
                OaidCallback oaidCallback = new OaidCallback(aboutActivity, countryCode);
                AppLogger.log("GalaxyLabs", "checkExtraUniqueKey");
                String extraUniqueKey = UpdateStatus.getExtraUniqueKey(aboutActivity);
                boolean isEmpty = TextUtils.isEmpty(extraUniqueKey);
                // Any of three conditions ends in onFailure without binding: an empty key, a key
                // not in knownKeys, or a binder that is already set.
                if (isEmpty || !UpdateStatus.knownKeys.contains(extraUniqueKey) || UpdateStatus.binder != null) {
                    oaidCallback.onFailure();
                    return;
                }
                BinderConnection binderConnection = new BinderConnection(aboutActivity, oaidCallback);
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent. The
                    // exception is caught and falls through to the same failure path as a null
                    // result.
                    boolean packageExists = aboutActivity.getPackageManager().getPackageInfo("com.samsung.android.deviceidservice", PackageManager.GET_META_DATA) != null;
                    if (packageExists) {
                        Intent serviceIntent = new Intent().setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                        // After a successful bind, the outcome
                        // arrives later through BinderConnection, so nothing more happens here.
                        if (aboutActivity.bindService(serviceIntent, binderConnection, Context.BIND_AUTO_CREATE)) {
                            return;
                        }
                        // bindService returned false, so no connection will report back, and
                        // failure is signalled here instead.
                        AppLogger.log("GalaxyLabs", "getOAID bindService failed");
                        oaidCallback.onFailure();
                        return;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
                AppLogger.log("GalaxyLabs", "getOAID package not exist");
                oaidCallback.onFailure();
                return;
            }
            case 5: {
                // Case 5 passes the manager and the string argument to UpdateManager.handleUpdate.
                UpdateManager.handleUpdate((UpdateManager) this.target, (String) this.argument);
                return;
            }
            case 6: {
                String str2 = (String) this.argument;
                // Case 6 forwards both strings to UpdateManager.notifyUpdate; the three-argument
                // constructor below sets this task.
                UpdateManager.notifyUpdate((String) this.target, str2, -1, null, 1);
                return;
            }
            case 7: {
                // Case 7 runs one queued task on behalf of a serial executor.
                SerialTaskExecutor taskExecutor = (SerialTaskExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                try {
                    runnable.run();
                } finally {
                    // scheduleNext runs even when the task throws, and the exception still propagates
                    // afterwards.
                    taskExecutor.scheduleNext();
                }
                return;
            }
            default: {
                appcompat.Toolbar toolbar = (appcompat.Toolbar) this.target;
                ViewGroup viewGroup = (ViewGroup) this.argument;
                // Default branch: builds one delegate over the toolbar's view group and collects
                // touch targets into it.
                TouchTargetDelegate touchTargetDelegate2 = new TouchTargetDelegate(viewGroup);
                // Becomes 1 once any target is added; the delegate is installed only then.
                int touchAreaAdded = 0;
                // When this check passes, toolbar.mNavButtonView's touch area is stretched to the
                // full height of viewGroup. For example, a view spanning 10..50 in a 56-high group
                // gets top 10 and bottom 6.
                if (toolbar.shouldLayout(toolbar.mNavButtonView)) {
                    int top = toolbar.mNavButtonView.getTop();
                    int bottomInset = viewGroup.getHeight() - toolbar.mNavButtonView.getBottom();
                    touchTargetDelegate2.addTarget(toolbar.mNavButtonView, Insets.of(0, top, 0, bottomInset));
                    touchAreaAdded = 1;
                }
                // Searches the children in order for the first ActionMenuView; menuView ends null
                // if there is none.
                int childCount = viewGroup.getChildCount();
                int index = 0;
                while (true) {
                    if (index >= childCount) {
                        menuView = null;
                        break;
                    } else {
                        menuView = viewGroup.getChildAt(index);
                        if (menuView instanceof ActionMenuView) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                // Only the first ActionMenuView child is used, and only while it is VISIBLE.
                if (menuView != null && menuView.getVisibility() == View.VISIBLE) {
                    ViewGroup viewGroup2 = (ViewGroup) menuView;
                    int childCount2 = viewGroup2.getChildCount();
                    for (int childIndex = 0; childIndex < childCount2; childIndex++) {
                        View childAt = viewGroup2.getChildAt(childIndex);
                        if (childAt.getVisibility() == View.VISIBLE) {
                            // Half the item's measured width is added above and below it. A
                            // 48-wide item gets 24 on each side, and a first item without text
                            // also gets 24 on the left.
                            int measuredWidth = childAt.getMeasuredWidth() / 2;
                            int hasText = (childAt instanceof ActionMenuItemView) && ((ActionMenuItemView) childAt).hasText() ? 1 : 0;
                            int leftInset = childIndex == 0 && hasText == 0 ? measuredWidth : 0;
                            touchTargetDelegate2.addTarget(childAt, Insets.of(leftInset, measuredWidth, 0, measuredWidth));
                            touchAreaAdded = 1;
                        }
                    }
                }
                if (touchAreaAdded != 0) {
                    // With no target added, the view group's existing touch delegate is left in
                    // place.
                    viewGroup.setTouchDelegate(touchTargetDelegate2);
                }
                return;
            }
        }
    }

    /**
     * Fixes task to 6 with str as target and str2 as argument, so run forwards both to
     * UpdateManager.notifyUpdate; updateManager is not stored.
     */
    public MultiTaskRunnable(UpdateManager updateManager, String str, String str2) {
        this.task = 6;
        this.target = str;
        this.argument = str2;
    }

    /**
     * Fixes task to 2, which shows toastText.message as a short toast in
     * context.
     */
    public MultiTaskRunnable(Context context, ToastText toastText) {
        this.task = 2;
        this.argument = context;
        this.target = toastText;
    }
}
