/*
 * Runs one of twenty deferred actions chosen by the int task, casting the single target to
 * whatever type that branch needs; any task code not listed shows the soft keyboard for a View
 * target. Both fields are final, so an instance performs the same action every time it runs. Most
 * branches are a single call. Case 16 measures a LinearLayout's visible buttons into touch-target
 * insets and posts a MultiTaskRunnable with task 3, which builds and installs the delegate. Case
 * 17 moves a locale record from a private file to the system LocaleManager until a marker
 * component is enabled.
 */
package app.zenrora.handlers;

import app.R;

import android.app.Dialog;
import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.LocaleList;
import android.provider.Settings;
import android.service.quicksettings.Tile;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArraySet;
import androidx.core.graphics.Insets;
import androidx.core.os.LocaleListCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.AppFragment;
import androidx.fragment.app.FragmentCollectionHolder;
import androidx.fragment.app.FragmentViewOwner;

import app.zenrora.core.DoublePowerKeyHelper;
import app.zenrora.core.TileRequestManager;

import app.snackbar.SnackbarParams;

import app.textfield.endicon.DropdownMenuListener;
import app.textfield.endicon.EndIconController;

import appcompat.AppCompatLocaleDelegate;
import appcompat.AppCompatDelegateImpl;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.samsung.android.zenrora.external.sidebutton.DASideButtonProvider;
import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnTileService;
import com.samsung.android.zenrora.presentation.ui.sidebutton.SideButtonService;
import com.samsung.android.zenrora.presentation.ui.viewmodel.AdaptiveBrightnessViewModel;

import model.AppCategory;

import holder.DelegateHolder;

import locks.LocaleStorageLock;

import app.util.AppLogger;

import com.airbnb.lottie.LottieListener;
import lottie.LottieResult;
import lottie.LottieTask;

import com.airbnb.lottie.utils.Logger;

import repository.BrightnessRepository;

import kotlin.jvm.internal.Intrinsics;

import screentimeout.ScreenTimeoutFragment;
import screentimeout.TimeoutPicker;

import sheet.StateSettlingTracker;

import touchdelegate.FlowLayoutSpec;
import touchdelegate.TouchDelegateSetter;
import touchdelegate.TouchTargetDelegate;
import touchdelegate.TouchTargetEntry;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// task 값에 따라 target 에 대한 지연 작업을 실행한다
public final class DeferredActionRunnable implements Runnable {

    /**
     * Selects the branch in run. Values 0 to 19 have their own case, and every other value,
     * negatives included, falls to the keyboard branch.
     */
    public final int task;
    /**
     * Cast in run to the type the chosen branch expects, so a target of another type fails with
     * ClassCastException when run is called, not at construction.
     */
    public final Object target;

    /**
     * Stores the pair as given; nothing checks that target suits task.
     */
    public DeferredActionRunnable(int task, Object target) {
        this.task = task;
        this.target = target;
    }

    @Override
    public final void run() {
        // Scratch flag shared by cases 1 and 18; each assigns it before reading it.
        boolean capabilityEnabled;
        switch (task) {
            case 0: {
                // Case 0 re-reads the keep-screen-on global setting and redraws the service's
                // quick-settings tile from it.
                AppLogger.log("GG.DA.KeepScreenOnTileService", "mSettingsContentObserver onChange ");
                KeepScreenOnTileService service = (KeepScreenOnTileService) target;
                Tile tile = service.getQsTile();
                // When getQsTile gives no tile there is nothing to redraw, so the setting is not
                // read at all.
                if (tile != null) {
                    Context context = service.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                    String value = Settings.Global.getString(context.getContentResolver(), "screen_on_keeper");
                    // An absent setting counts as 0. A present value must be an integer string,
                    // since Integer.parseInt throws NumberFormatException otherwise.
                    service.updateTile(tile, value != null ? Integer.parseInt(value) : 0);
                }
                return;
            }
            case 1: {
                // Case 1 feeds a freshly resolved timeout to the open picker dialog.
                ScreenTimeoutFragment fragment = (ScreenTimeoutFragment) this.target;
                TimeoutPicker picker = fragment.picker;
                if (picker != null) {
                    Dialog dialog = picker.dialog;
                    // The timeout is pushed only while the picker dialog is showing and
                    // selectedPosition is null, so an explicit choice is not overwritten here.
                    if (dialog != null && dialog.isShowing()) {
                        capabilityEnabled = picker.selectedPosition == null;
                    } else {
                        capabilityEnabled = false;
                    }
                    if (capabilityEnabled) {
                        // The assignment expression stores resolveTimeout()'s result in
                        // fragment.pendingTimeout and passes the same value to setTimeout, so both
                        // hold one value.
                        picker.setTimeout(fragment.pendingTimeout = fragment.resolveTimeout());
                    }
                }
                return;
            }
            case 2: {
                // Case 2 handles one step of a side sheet that is settling.
                StateSettlingTracker listener = (StateSettlingTracker) this.target;
                // suppressed is cleared first, on every path, before either branch runs.
                listener.suppressed = false;
                sheet.SideSheetBehavior behavior = (sheet.SideSheetBehavior) listener.sheet;
                ViewDragHelper dragHelper = behavior.viewDragHelper;
                // While the drag helper is still settling, pendingState is applied again through
                // the listener. Otherwise it goes to behavior.setStateInternal, and only when
                // behavior.state is STATE_SETTLING.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    // continueSettling(true) in the condition has already moved the view one step,
                    // and it returns true only while more distance remains.
                    listener.applyState(listener.pendingState);
                } else if (behavior.state == SideSheetBehavior.STATE_SETTLING) {
                    behavior.setStateInternal(listener.pendingState);
                }
                return;
            }
            case 3: {
                ((EndIconController) this.target).setDropdownShowing(true);
                return;
            }
            case 4: {
                // Case 4 copies the popup's real visibility into the listener and into
                // lastPopupShowing, so the recorded value matches the state just applied.
                DropdownMenuListener listener2 = (DropdownMenuListener) this.target;
                boolean popupShowing = listener2.dropdownView.isPopupShowing();
                listener2.setDropdownShowing(popupShowing);
                listener2.lastPopupShowing = popupShowing;
                return;
            }
            case 5: {
                TextInputLayout inputLayout = (TextInputLayout) this.target;
                // getEditText() is used without a null check, so this case requires a layout that
                // holds an edit text.
                inputLayout.getEditText().requestLayout();
                return;
            }
            case 6: {
                SideButtonService service2 = (SideButtonService) this.target;
                // Case 6 stops the side button service with stopSelf.
                service2.stopSelf();
                return;
            }
            case 7: {
                // Case 7 publishes the current adaptive-brightness setting from the repository.
                AdaptiveBrightnessViewModel viewModel = (AdaptiveBrightnessViewModel) this.target;
                AppCategory appCategory = AppCategory.ADAPTIVE_BRIGHTNESS;
                BrightnessRepository repository = viewModel.brightnessRepository;
                // The settings map must hold an entry for ADAPTIVE_BRIGHTNESS. The entry's current
                // value may be null and is posted as it is.
                Boolean value = repository.settings.get(appCategory).getValue();
                // postValue delivers later on the main thread, while setValue below delivers at
                // once and must itself run on the main thread. Observers of stateLiveData can
                // therefore see TRUE before the new brightness value arrives.
                viewModel.brightnessLiveData.postValue(value);
                viewModel.stateLiveData.setValue(Boolean.TRUE);
                return;
            }
            case 8: {
                // Case 8 hands a finished result to its listeners: a non-null value goes to the
                // success listeners, and otherwise the error goes to the failure listeners.
                LottieTask task2 = (LottieTask) this.target;
                LottieResult result = task2.result;
                // Without a result, no listener is called.
                if (result != null) {
                    Object value2 = result.value;
                    if (value2 != null) {
                        synchronized (task2) {
                            // Listeners are iterated over a copy, so one that adds or removes
                            // listeners on the task does not disturb the loop. All callbacks run
                            // while the task's monitor is held.
                            for (LottieListener listener3 : (ArrayList<LottieListener>) new ArrayList(task2.successListeners)) {
                                listener3.onResult(value2);
                            }
                        }
                    } else {
                        Throwable error = result.error;
                        synchronized (task2) {
                            ArrayList failureListeners = new ArrayList(task2.failureListeners);
                            // With no failure listener the error is only logged as a warning, so
                            // it still leaves a trace.
                            if (failureListeners.isEmpty()) {
                                Logger.warning("Lottie encountered an error but no failure listener was added:", error);
                            } else {
                                for (LottieListener lottieListener : (ArrayList<LottieListener>) failureListeners) {
                                    lottieListener.onResult(error);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 9: {
                // Case 9 shows a snackbar telling the user the tile can be added later.
                TileRequestManager manager = (TileRequestManager) this.target;
                Context context2 = (Context) manager.context;
                // When the manager holds no context, no snackbar is shown.
                if (context2 != null) {
                    String message = context2.getString(R.string.tile_add_later_snackbar);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    new SnackbarParams(context2, message, -1).show();
                }
                return;
            }
            // Case 10 asks the activity to rebuild its options menu.
            case 10: {
                ((AppCompatActivity) this.target).invalidateOptionsMenu();
                return;
            }
            case 11: {
                // Case 11 runs the runnable held by the holder one time.
                androidx.activity.PendingRunnableHolder runnableHolder = (androidx.activity.PendingRunnableHolder) this.target;
                Runnable runnable = runnableHolder.runnable;
                // The runnable runs at most once because it is cleared after it returns. If it
                // throws, it stays set.
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.runnable = null;
                    return;
                }
                return;
            }
            case 12: {
                androidx.activity.PostedCallback.run((androidx.activity.PostedCallback) this.target);
                return;
            }
            case 13: {
                // Case 13 passes the bundle kept in i_2 to performRestore on viewLifecycleOwner's
                // saved-state registry controller.
                AppFragment fragment2 = (AppFragment) this.target;
                FragmentViewOwner viewLifecycleOwner = fragment2.U;
                Bundle state = fragment2.i_2;
                viewLifecycleOwner.mSavedStateRegistryController.performRestore(state);
                // i_2 is nulled after the restore, so the bundle is not kept alive, and a second
                // run would pass null to performRestore.
                fragment2.i_2 = null;
                return;
            }
            case 14: {
                Iterator it = ((FragmentCollectionHolder) this.target).items.iterator();
                if (it.hasNext()) {
                    it.next().getClass();
                    throw new ClassCastException();
                }
                return;
            }
            case 15: {
                ((com.google.android.material.timepicker.e_2) this.target).g();
                return;
            }
            case 16: {
                // Collects Button children that are not GONE, in child order. Each one gets a
                // touch area reaching toward its neighbours and out to the layout edges.
                ArrayList buttons = new ArrayList();
                LinearLayout target = (LinearLayout) this.target;
                int childCount = target.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childAt = target.getChildAt(index);
                    if ((childAt instanceof Button) && childAt.getVisibility() != View.GONE) {
                        buttons.add(childAt);
                    }
                }
                // Stays null when no button qualifies. That skips both the inset pass and the post
                // at the end.
                DelegateHolder delegateHolder = null;
                if (buttons.size() != 0) {
                    int bottom = target.getHeight();
                    int right = target.getWidth();
                    // bounds covers the whole layout in its own coordinates, from 0,0 to its width
                    // and height.
                    Rect bounds = new Rect(0, 0, right, bottom);
                    ArrayList rects = new ArrayList();
                    for (View button : (ArrayList<View>) buttons) {
                        // One rect per collected button, in the same order, so rects index i
                        // matches buttons index i.
                        rects.add(TouchTargetDelegate.getDescendantRect(target, button));
                    }
                    FlowLayoutSpec layoutSpec;
                    // A horizontal layout maps to orientation 0 and any other layout maps to 1.
                    // The inner switch picks the inset formula from that value.
                    if (target.getOrientation() == LinearLayout.HORIZONTAL) {
                        layoutSpec = new FlowLayoutSpec(0, bounds);
                    } else {
                        layoutSpec = new FlowLayoutSpec(1, bounds);
                    }
                    // A sentinel rect is appended after the last button so the loop can read rects
                    // index i+1 for every button.
                    Rect rect = (Rect) rects.get(rects.size() - 1);
                    // The sentinel's left and top sit as far past the layout's right and bottom as
                    // the last button sits short of them, so half the gap equals the distance to
                    // the edge. With width 300 and a last button ending at 260, left is 340 and
                    // the right inset is (340 - 260) / 2 = 40, which reaches the edge.
                    rects.add(new Rect(Math.max(0, right - rect.right) + right, Math.max(0, bottom - rect.bottom) + bottom, right, bottom));
                    // Holds the previous button's rect. Starting as an empty rect at the origin
                    // makes the first button's leading inset run to 0.
                    Rect rect2 = new Rect(0, 0, 0, 0);
                    delegateHolder = new DelegateHolder();
                    delegateHolder.delegates = new LinkedList();
                    delegateHolder.view = target;
                    // Loops over buttons, not rects, so the sentinel is only ever read as a
                    // neighbour.
                    for (int i = 0; i < buttons.size(); i++) {
                        Rect rect3 = (Rect) rects.get(i);
                        Rect rect4 = (Rect) rects.get(i + 1);
                        Insets ins;
                        switch (layoutSpec.orientation) {
                            case 0: {
                                // Horizontal layout: the left inset reaches the previous button's
                                // right edge, top and bottom reach the bounds, and the right inset
                                // takes half the gap to the next button, clamped at 0 for overlap.
                                // Buttons at 0..100 and 140..240 give the first button a right
                                // inset of 20 and the second a left inset of 40.
                                ins = Insets.of(rect3.left - rect2.right, rect3.top - layoutSpec.bounds.top, Math.max(0, rect4.left - rect3.right) / 2, layoutSpec.bounds.bottom - rect3.bottom);
                                break;
                            }
                            default: {
                                // Vertical layout mirrors this: left and right reach the bounds,
                                // the top inset reaches the previous button's bottom, and the
                                // bottom inset is half the gap to the next button.
                                ins = Insets.of(rect3.left - layoutSpec.bounds.left, rect3.top - rect2.bottom, layoutSpec.bounds.right - rect3.right, Math.max(0, rect4.top - rect3.bottom) / 2);
                                break;
                            }
                        }
                        View target2 = (View) buttons.get(i);
                        ((LinkedList) delegateHolder.delegates).add(new TouchTargetEntry(target2, ins));
                        // This rect becomes the previous one for the next button.
                        rect2 = rect3;
                    }
                }
                // The delegate is built on a later pass of the layout's message queue, by
                // MultiTaskRunnable task 3. That task applies each stored entry and hands the
                // result to delegateCallback.
                if (delegateHolder != null) {
                    View layoutView = (View) delegateHolder.view;
                    TouchDelegateSetter delegateCallback = new TouchDelegateSetter(1, layoutView);
                    layoutView.post(new MultiTaskRunnable(delegateHolder, 3, delegateCallback));
                }
                return;
            }
            case 17: {
                Context context3 = (Context) this.target;
                // Case 17 treats the enabled state of this component as a marker that the stored
                // locales have already been moved to the system.
                ComponentName localesMetadataHolderServiceName = new ComponentName(context3, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                PackageManager packageManager = context3.getPackageManager();
                // The migration runs only while the holder service is not explicitly enabled.
                // Enabling it at the end makes later runs skip straight to localesApplied.
                if (packageManager.getComponentEnabledSetting(localesMetadataHolderServiceName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                    // Delegates are held weakly. Cleared references and delegates without a
                    // context are skipped, and the first usable context supplies the locale
                    // service.
                    ArraySet activeDelegates = AppCompatLocaleDelegate.activeDelegates;
                    Iterator weakRefIterator = activeDelegates.iterator();
                    Object systemService = null;
                    while (true) {
                        if (!weakRefIterator.hasNext()) {
                            break;
                        }
                        AppCompatLocaleDelegate delegate = (AppCompatLocaleDelegate) ((WeakReference) weakRefIterator.next()).get();
                        if (delegate != null) {
                            Context delegateContext = ((AppCompatDelegateImpl) delegate).context;
                            if (delegateContext != null) {
                                systemService = delegateContext.getSystemService("locale");
                                break;
                            }
                        }
                    }
                    LocaleListCompat localeList;
                    // When no delegate context is found, the list is treated as empty, which leads
                    // on to the file migration.
                    if (systemService != null) {
                        LocaleList applicationLocales = ((LocaleManager) systemService).getApplicationLocales();
                        localeList = LocaleListCompat.wrap(applicationLocales);
                    } else {
                        localeList = LocaleListCompat.getEmptyLocaleList();
                    }
                    // A non-empty system locale list is left untouched, and in that case the file
                    // is not read.
                    if (localeList.isEmpty()) {
                        // 앱에 저장해 둔 로케일 기록을 읽어 시스템에 옮긴다
                        String storedLocales = "";
                        // File access is serialized with any other code that takes the same
                        // LocaleStorageLock.LOCK.
                        synchronized (LocaleStorageLock.LOCK) {
                            FileInputStream fis = null;
                            try {
                                // A missing file leaves fis null, so nothing is read or deleted
                                // and storedLocales stays empty.
                                fis = context3.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                            } catch (FileNotFoundException e) {
                            }
                            if (fis != null) {
                                try {
                                    XmlPullParser parser = Xml.newPullParser();
                                    parser.setInput(fis, "UTF-8");
                                    // Records the depth at the start of the document, used to stop
                                    // at the matching end tag.
                                    int outerDepth = parser.getDepth();
                                    while (true) {
                                        int type = parser.next();
                                        // Stops at end of document or at an end tag at the starting
                                        // depth. Only the first non-end, non-text event named
                                        // "locales" is read.
                                        if (type == XmlPullParser.END_DOCUMENT || (type == XmlPullParser.END_TAG && parser.getDepth() <= outerDepth)) {
                                            break;
                                        }
                                        if (type != XmlPullParser.END_TAG && type != XmlPullParser.TEXT && parser.getName().equals("locales")) {
                                            storedLocales = parser.getAttributeValue(null, "application_locales");
                                            break;
                                        }
                                    }
                                } catch (IOException | XmlPullParserException e) {
                                    // On a parse or read error, the error is logged and whatever
                                    // storedLocales holds at that point is kept.
                                    Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                                } finally {
                                    try {
                                        // Closed in finally, so the stream is released whether
                                        // parsing ended normally or by an error.
                                        fis.close();
                                    } catch (IOException e) {
                                    }
                                }
                                // A record that yields no locales is deleted so it is not read
                                // again.
                                if (storedLocales.isEmpty()) {
                                    context3.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                                }
                            }
                        }
                        // The service is taken from context3 here, not from a delegate, so the
                        // migration still runs when no delegate was found.
                        Object systemService2 = context3.getSystemService("locale");
                        if (systemService2 != null) {
                            // An empty storedLocales gives an empty LocaleList, which the system
                            // treats as following the device locales.
                            LocaleList forLanguageTags = LocaleList.forLanguageTags(storedLocales);
                            ((LocaleManager) systemService2).setApplicationLocales(forLanguageTags);
                        }
                    }
                    // The component is enabled without killing the app.
                    packageManager.setComponentEnabledSetting(localesMetadataHolderServiceName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                }
                // Set on every path, whether or not the migration ran.
                AppCompatLocaleDelegate.localesApplied = true;
                return;
            }
            case 18: {
                DASideButtonProvider provider = (DASideButtonProvider) this.target;
                Context context4 = provider.requireContext();
                Intrinsics.checkNotNullExpressionValue(context4, "requireContext(...)");
                // Case 18 reapplies the key customization only when the double power key is on
                // with type screen_curtain; otherwise nothing changes.
                capabilityEnabled = DoublePowerKeyHelper.isDoublePowerKeyOnWithType(context4, "screen_curtain");
                if (capabilityEnabled) {
                    DoublePowerKeyHelper.setKeyCustomization(context4);
                    return;
                }
                return;
            }
            // Case 19 requests a fresh layout pass from the carousel layout manager.
            case 19: {
                ((CarouselLayoutManager) this.target).requestLayout();
                return;
            }
            default: {
                // Reached by any task code outside 0 to 19, so the target must be a View.
                View view3 = (View) this.target;
                // The keyboard is requested implicitly.
                view3.getContext().getSystemService(InputMethodManager.class).showSoftInput(view3, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
        }
    }
}
