/*
 * Shows a dialog for choosing a screen timeout from a fixed set of durations plus an on/off
 * switch, then hands the choice to one of two handlers. show records the starting timeout and flag
 * in both the initial and current fields, setTimeout moves the current timeout, and hasChanges
 * compares the two sets to enable Apply. A null selectedPosition means the checked apps are being
 * added; a row position means one existing app is being edited. A tip popup can be anchored to the
 * dialog title, and dismissDialog detaches the list from a showing dialog.
 */
package screentimeout;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.widget.SemTipPopup;
import com.samsung.android.zenrora.R;

import app.refreshrate.ui.AnalyticsLogger;
import app.zenrora.handlers.ClickActionHandler;
import app.databinding.SwitchListBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractMap;
import java.util.Set;

public final class TimeoutPicker {
    /**
     * Keys are durations in milliseconds, inserted in ascending order. Row i of the picker is the
     * label of the i-th key, so row indices and key positions must follow the same iteration
     * order.
     */
    public static final LimitedMap timeoutLabels;
    /**
     * Created in show. It is null until the first show, and every use checks it for null.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    public SwitchListBinding mBinding;
    public RecyclerView mRecyclerView;
    public OptionAdapter mAdapter;
    public SemTipPopup tipPopup;
    /**
     * initialTimeout and initialFlag hold the values the dialog opened with; currentTimeout and
     * currentFlag hold the pending choice. Both timeouts start at 15000 before any show.
     */
    public long initialTimeout;
    public long currentTimeout;
    public boolean initialFlag;
    public boolean currentFlag;
    /**
     * Null selects add mode; otherwise it is the adapter position of the single app being edited.
     */
    public Integer selectedPosition;
    public final base.SettingsActivity mContext;
    /**
     * Starts true; showPopup creates a tip only while this is set.
     */
    public boolean showTip;
    public final DurationChangeHandler onSubmitAdd;
    public final ItemChangeHandler onSubmitUpdate;
    public final UiCallback clickListener;

    public TimeoutPicker(base.SettingsActivity settingsActivity, DurationChangeHandler durationChangeHandler, ItemChangeHandler itemChangeHandler) {
        Intrinsics.checkNotNullParameter(settingsActivity, "mContext");
        Intrinsics.checkNotNullParameter(durationChangeHandler, "onSubmitAdd");
        Intrinsics.checkNotNullParameter(itemChangeHandler, "onSubmitUpdate");
        this.mContext = settingsActivity;
        this.onSubmitAdd = durationChangeHandler;
        this.onSubmitUpdate = itemChangeHandler;
        initialTimeout = 15000L;
        showTip = true;
        currentTimeout = 15000L;
        // The same UiCallback is given to every OptionAdapter this picker creates.
        clickListener = new UiCallback(0, this);
    }

    static {
        // Timeout in milliseconds mapped to its label resource
        LimitedMap labels = new LimitedMap();
        // Each value is a string resource id for a row label. Of these keys, only 999999 is also
        // compared as a literal, in hasChanges.
        labels.put(15000L, 2131886500);
        labels.put(30000L, 2131886508);
        labels.put(60000L, 2131886502);
        labels.put(120000L, 2131886504);
        labels.put(300000L, 2131886510);
        labels.put(600000L, 2131886498);
        labels.put(999999L, 2131886514);
        timeoutLabels = labels;
    }

    /**
     * Opens the picker on timeout and flag. A null position adds the checked apps (Apply calls
     * onSubmitAdd); a row position updates that app (onSubmitUpdate). The rows are the labels of
     * timeoutLabels in key order, and Apply stays disabled until hasChanges.
     */
    public final void show(Integer position, long timeout, boolean flag) {
        selectedPosition = position;
        initialTimeout = timeout;
        currentTimeout = timeout;
        initialFlag = flag;
        currentFlag = flag;
        // Each show inflates a new layout and adapter, replacing those from any earlier show.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), 2131558438, null, false);
        mAdapter = new OptionAdapter(clickListener);
        for (Object label : timeoutLabels.values()) {
            mAdapter.items.add(mContext.getString((Integer) label));
        }
        // Example: a timeout of 30000 gives index 1. A value that is not a key, such as 45000,
        // gives -1, and no row is checked.
        mAdapter.selectedIndex = CollectionsKt.toList(timeoutLabels.keySet()).indexOf(timeout);
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mBinding.switchView.setChecked(flag);
        mBinding.switchView.setOnClickListener(new ClickActionHandler(2, this));
        dialog = new androidx.appcompat.app.AlertDialog.Builder(mContext)
                .setTitle(mContext.getString(R.string.timeout_preference_title))
                .setView(mBinding.getRoot())
                .setPositiveButton(mContext.getString(R.string.timeout_picker_apply), new DialogClickListener(this, 0))
                .setNegativeButton(mContext.getString(R.string.cancel), new DialogClickListener(this, 1))
                .setOnCancelListener(new DialogCancelListener(this))
                .setOnDismissListener(new DialogDismissListener(0, this))
                .create();
        // The show listener is set on the built dialog before it is shown, so it fires for this
        // show.
        dialog.setOnShowListener(new DialogShowListener(this));
        dialog.show();
        // Runs after show, when the positive button exists. Example: adding at 15000 with the flag
        // off enables Apply at once, while editing with unchanged values leaves it disabled.
        setApplyEnabled(hasChanges());
    }

    /**
     * With no tip, this only clears the field, so repeated calls do no harm.
     */
    public static void dismissPopup(TimeoutPicker timeoutPicker) {
        SemTipPopup tipPopup = timeoutPicker.tipPopup;
        if (tipPopup != null) {
            tipPopup.dismiss(true);
        }
        timeoutPicker.tipPopup = null;
    }

    public final void dismissDialog() {
        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            Intrinsics.checkNotNull(currentDialog);
            // Nothing is torn down if the dialog was never shown or is already closed.
            if (currentDialog.isShowing()) {
                androidx.appcompat.app.AlertDialog dialog = this.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                // Removing the adapter and layout manager and clearing the recycled pool and child
                // views leaves the list holding no row views after the dialog closes.
                // mRecyclerView is always assigned in show before any dialog exists.
                RecyclerView recyclerView = this.mRecyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                    throw null;
                }
                recyclerView.setAdapter(null);
                recyclerView.setLayoutManager(null);
                recyclerView.getRecycledViewPool().clear();
                recyclerView.removeAllViews();
            }
        }
    }

    /**
     * Returns false at 999999 ms when the flag is off and no selectedPosition is set. Otherwise a
     * null selectedPosition always counts as a change. Example: initial 15000, current 30000 gives
     * true; both 15000 with equal flags and selectedPosition 3 gives false.
     */
    public final boolean hasChanges() {
        if (currentTimeout == 999999L && !currentFlag && selectedPosition == null) {
            return false;
        }
        return initialTimeout != currentTimeout || initialFlag != currentFlag || selectedPosition == null;
    }

    public final void setApplyEnabled(boolean enabled) {
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        if (dialog != null) {
            View applyButton = dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE);
            if (applyButton != null) {
                // A disabled Apply is dimmed to half opacity as well as made unclickable. Each
                // step is skipped when there is no dialog or no button.
                applyButton.setAlpha(enabled ? 1.0F : 0.5F);
            }
        }
        androidx.appcompat.app.AlertDialog dialog2 = this.dialog;
        if (dialog2 != null) {
            View applyButton2 = dialog2.getButton(android.content.DialogInterface.BUTTON_POSITIVE);
            if (applyButton2 != null) {
                applyButton2.setEnabled(enabled);
            }
        }
    }

    public final void setTimeout(long timeout) {
        // Selecting the current timeout again changes nothing.
        if (timeout == currentTimeout) {
            return;
        }
        OptionAdapter timeoutAdapter = mAdapter;
        if (timeoutAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        AbstractMap labels = timeoutLabels;
        Set keys = labels.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
        // selectedIndex moves to the new key first, then the old row and the new row are each
        // rebound, so one loses its check and the other gains it. Example: going from 15000 to
        // 60000 sets index 2 and rebinds rows 0 and 2.
        timeoutAdapter.selectedIndex = CollectionsKt.toList(keys).indexOf(timeout);
        RecyclerView.Adapter timeoutAdapter2 = mAdapter;
        if (timeoutAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        Set keys2 = labels.keySet();
        Intrinsics.checkNotNullExpressionValue(keys2, "<get-keys>(...)");
        timeoutAdapter2.notifyItemChanged(CollectionsKt.toList(keys2).indexOf(currentTimeout));
        RecyclerView.Adapter timeoutAdapter3 = mAdapter;
        if (timeoutAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        Set keys3 = labels.keySet();
        Intrinsics.checkNotNullExpressionValue(keys3, "<get-keys>(...)");
        timeoutAdapter3.notifyItemChanged(CollectionsKt.toList(keys3).indexOf(timeout));
        // currentTimeout is updated last because the old row's index is looked up from it. Apply's
        // state is not recomputed here.
        currentTimeout = timeout;
    }

    /**
     * When bit 2 of mask is set, value is ignored and -1 is logged in its place. Example: mask = 2
     * logs -1, and mask = 0 logs value.
     */
    public static void showMessage(TimeoutPicker timeoutPicker, int eventRes, int value, int mask) {
        int loggedValue = (mask & 2) != 0 ? -1 : value;
        Context context = timeoutPicker.mContext;
        String screen = context.getString(2131886125);
        Intrinsics.checkNotNullExpressionValue(screen, "getString(...)");
        String event = context.getString(eventRes);
        Intrinsics.checkNotNullExpressionValue(event, "getString(...)");
        // Every event uses the fixed screen string 2131886125 and an empty trailing label.
        AnalyticsLogger.logger.logEvent(loggedValue, screen, event, "");
    }

    /**
     * Moves a showing tip to the bottom-right corner of the title text. location needs at least
     * two elements and is overwritten with the title's window position. Example: title at
     * (40, 100), 200 wide and 48 tall, gives target (240, 148).
     */
    public static void updatePopupPosition(TimeoutPicker timeoutPicker, int[] location, SemTipPopup semTipPopup) {
        SwitchListBinding switchListBinding = timeoutPicker.mBinding;
        if (switchListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // location is overwritten even when the tip is not showing; only a showing tip is moved
        // and redrawn.
        switchListBinding.titleText.getLocationInWindow(location);
        if (semTipPopup.isShowing()) {
            int x = location[0];
            SwitchListBinding switchListBinding2 = timeoutPicker.mBinding;
            if (switchListBinding2 != null) {
                int width = switchListBinding2.titleText.getWidth() + x;
                int y = location[1];
                SwitchListBinding switchListBinding3 = timeoutPicker.mBinding;
                if (switchListBinding3 != null) {
                    semTipPopup.setTargetPosition(width, switchListBinding3.titleText.getHeight() + y);
                    semTipPopup.update();
                    return;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    public static void showPopup(TimeoutPicker timeoutPicker) {
        Dialog dialog = timeoutPicker.dialog;
        // A tip is built only while the dialog is on screen and showTip is set; otherwise nothing
        // happens.
        if (dialog != null && dialog.isShowing()) {
            if (timeoutPicker.showTip) {
                SwitchListBinding switchListBinding = timeoutPicker.mBinding;
                if (switchListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                TextView titleText = switchListBinding.titleText;
                // Each call creates a new tip anchored to the title and stores it in tipPopup,
                // where dismissPopup finds it.
                timeoutPicker.tipPopup = new SemTipPopup(titleText);
                int[] location = new int[2];
                SwitchListBinding switchListBinding1 = timeoutPicker.mBinding;
                if (switchListBinding1 != null) {
                    switchListBinding1.titleText.getLocationInWindow(location);
                    SemTipPopup tipPopup = timeoutPicker.tipPopup;
                    if (tipPopup != null) {
                        Context context = timeoutPicker.mContext;
                        tipPopup.setMessage(context.getText(2131886129));
                        int x = location[0];
                        SwitchListBinding switchListBinding2 = timeoutPicker.mBinding;
                        if (switchListBinding2 != null) {
                            int width = switchListBinding2.titleText.getWidth() + x;
                            int y = location[1];
                            SwitchListBinding switchListBinding3 = timeoutPicker.mBinding;
                            if (switchListBinding3 != null) {
                                // Uses the same anchor as updatePopupPosition: the title's
                                // bottom-right corner in window coordinates, found by adding its
                                // width and height to its location.
                                tipPopup.setTargetPosition(width, switchListBinding3.titleText.getHeight() + y);
                                tipPopup.setBackgroundColor(context.getColor(2131099685));
                                tipPopup.setActionTextColor(context.getColor(2131100887));
                                tipPopup.setExpanded(false);
                                tipPopup.show(3);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        }
    }
}
