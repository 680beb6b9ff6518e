/*
 * Observer callbacks that keep the screen-timeout activity's toolbar and action bar in step with
 * its view model, chosen by kind. Kind 0 takes the new mode and switches the header between normal
 * and selection layout. Kind 1 takes the app list and shows the select-all row and button bar
 * while a selection mode has items. Kind 2 takes the selected count and updates select-all, the
 * title and the action button. Kinds 1 and 2 read the mode from statusLiveData and do nothing
 * while it is null.
 */
package screentimeout;

import android.view.View;

import com.samsung.android.displayassistant.R;
import com.samsung.android.zenrora.presentation.ui.screenTimeout.ScreenTimeoutActivity;

import java.util.List;

import app.databinding.RelativeCheckBinding;
import app.databinding.ToolbarButtonsAltBinding;
import app.device.DeviceUtils;
import app.zenrora.core.ChangeType;
import androidx.appcompat.app.ActionBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionStateObserver implements Function1 {
    /**
     * Each kind expects a different argument type (ChangeType, List or Integer), so each observer
     * must be registered on data of the matching type.
     */
    public final int kind;
    public final ScreenTimeoutActivity activity;

    public SelectionStateObserver(ScreenTimeoutActivity screenTimeoutActivity, int kind) {
        this.kind = kind;
        this.activity = screenTimeoutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared defaults for the branches: VISIBLE for the button bar, and z = true for flags
        // that are cleared to false in specific cases.
        int buttonVisibility = View.VISIBLE;
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        ChangeType changeType = ChangeType.NORMAL;
        ScreenTimeoutActivity screenTimeoutActivity = this.activity;
        switch (this.kind) {
            case 0:
                ChangeType changeType2 = (ChangeType) obj;
                // A null mode fails here with NullPointerException rather than being treated as
                // NORMAL.
                Intrinsics.checkNotNull(changeType2);
                // The getClass() call, whose result is discarded, throws if the activity reference
                // is null and has no other effect.
                screenTimeoutActivity.getClass();
                // Any mode other than NORMAL enters the selection layout: the up arrow is hidden
                // and both titles become the select-item prompt.
                if (changeType2 != changeType) {
                    ActionBar x = screenTimeoutActivity.getSupportActionBar();
                    if (x != null) {
                        x.setDisplayHomeAsUpEnabled(false);
                    }
                    RelativeCheckBinding relativeCheckBinding = screenTimeoutActivity.actionBarBinding;
                    if (relativeCheckBinding == null) {
                        // Each access to a binding is guarded: if the activity has not yet created
                        // its bindings, this throws UninitializedPropertyAccessException instead
                        // of continuing with a null view.
                        Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                        throw null;
                    }
                    View view = relativeCheckBinding.bodyLayout;
                    Intrinsics.checkNotNullExpressionValue(view, "selectAllLayout");
                    // z tracks DELETE: only DELETE shows the select-all row, so ADD hides it.
                    if (changeType2 != ChangeType.DELETE) {
                        z = false;
                    }
                    view.setVisibility(z ? View.VISIBLE : View.GONE);
                    RelativeCheckBinding relativeCheckBinding2 = screenTimeoutActivity.actionBarBinding;
                    if (relativeCheckBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                        throw null;
                    }
                    // The select-all box starts unchecked on entering a mode, and
                    // jumpDrawablesToCurrentState skips the check animation so that it appears
                    // unchecked at once.
                    relativeCheckBinding2.checkBox.setChecked(false);
                    RelativeCheckBinding relativeCheckBinding3 = screenTimeoutActivity.actionBarBinding;
                    if (relativeCheckBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                        throw null;
                    }
                    relativeCheckBinding3.checkBox.jumpDrawablesToCurrentState();
                    ToolbarButtonsAltBinding toolbarButtonsAltBinding2 = screenTimeoutActivity.mainBinding;
                    if (toolbarButtonsAltBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The same select-item string goes to both the collapsing toolbar and the
                    // action bar title, so the expanded and collapsed headers agree.
                    String title = screenTimeoutActivity.getString(R.string.select_item);
                    toolbarButtonsAltBinding2.collapsingToolbar.setTitle(title);
                    RelativeCheckBinding relativeCheckBinding4 = screenTimeoutActivity.actionBarBinding;
                    if (relativeCheckBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                        throw null;
                    }
                    relativeCheckBinding4.titleText.setText(screenTimeoutActivity.getString(R.string.select_item));
                    ToolbarButtonsAltBinding toolbarButtonsAltBinding3 = screenTimeoutActivity.mainBinding;
                    if (toolbarButtonsAltBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // ADD labels the action button with the add string; every other mode that is
                    // not NORMAL, DELETE included, gets the remove string.
                    toolbarButtonsAltBinding3.secondButton.setText(changeType2 == ChangeType.ADD ? screenTimeoutActivity.getString(R.string.screen_timeout_add) : screenTimeoutActivity.getString(R.string.screen_timeout_remove));
                    ToolbarButtonsAltBinding toolbarButtonsAltBinding4 = screenTimeoutActivity.mainBinding;
                    if (toolbarButtonsAltBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    View buttonLayout = toolbarButtonsAltBinding4.contentLayout;
                    Intrinsics.checkNotNullExpressionValue(buttonLayout, "btnLayout");
                    // buttonVisibility starts at VISIBLE and becomes GONE unless the mode is DELETE.
                    if (changeType2 != ChangeType.DELETE) {
                        buttonVisibility = View.GONE;
                    }
                    // Example: mode ADD gives GONE here, but kind 1 can make the bar visible again
                    // in ADD when a non-empty list arrives.
                    buttonLayout.setVisibility(buttonVisibility);
                } else {
                    ActionBar x2 = screenTimeoutActivity.getSupportActionBar();
                    if (x2 != null) {
                        // Back in NORMAL mode, the up arrow returns unless DeviceUtils.isEmbedded
                        // reports the current configuration as embedded.
                        x2.setDisplayHomeAsUpEnabled(!DeviceUtils.isEmbedded(screenTimeoutActivity.getResources().getConfiguration()));
                    }
                    RelativeCheckBinding relativeCheckBinding5 = screenTimeoutActivity.actionBarBinding;
                    if (relativeCheckBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                        throw null;
                    }
                    // Leaving selection hides the select-all row and the button bar, and restores
                    // the screen-timeout title in both headers.
                    relativeCheckBinding5.bodyLayout.setVisibility(View.GONE);
                    ToolbarButtonsAltBinding toolbarButtonsAltBinding5 = screenTimeoutActivity.mainBinding;
                    if (toolbarButtonsAltBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    toolbarButtonsAltBinding5.collapsingToolbar.setTitle(screenTimeoutActivity.getString(R.string.screen_timeout_title));
                    RelativeCheckBinding relativeCheckBinding6 = screenTimeoutActivity.actionBarBinding;
                    if (relativeCheckBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                        throw null;
                    }
                    relativeCheckBinding6.titleText.setText(screenTimeoutActivity.getString(R.string.screen_timeout_title));
                    ToolbarButtonsAltBinding toolbarButtonsAltBinding6 = screenTimeoutActivity.mainBinding;
                    if (toolbarButtonsAltBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    toolbarButtonsAltBinding6.contentLayout.setVisibility(View.GONE);
                }
                return unit;
            case 1:
                List list = (List) obj;
                // The mode is read directly from the view model, so a list change while the mode
                // is null or NORMAL leaves the header untouched.
                ChangeType changeType3 = (ChangeType) screenTimeoutActivity.getViewModel().statusLiveData.getValue();
                if (changeType3 != null) {
                    // A null list fails here; an empty list skips the update and keeps whatever
                    // kind 0 set.
                    Intrinsics.checkNotNull(list);
                    if (changeType3 != changeType && !list.isEmpty()) {
                        ActionBar x3 = screenTimeoutActivity.getSupportActionBar();
                        if (x3 != null) {
                            x3.setDisplayHomeAsUpEnabled(false);
                        }
                        ToolbarButtonsAltBinding toolbarButtonsAltBinding7 = screenTimeoutActivity.mainBinding;
                        if (toolbarButtonsAltBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Shows the button bar and select-all row whenever a selection mode has
                        // items, including ADD, where kind 0 hid the select-all row.
                        toolbarButtonsAltBinding7.contentLayout.setVisibility(View.VISIBLE);
                        RelativeCheckBinding relativeCheckBinding7 = screenTimeoutActivity.actionBarBinding;
                        if (relativeCheckBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                            throw null;
                        }
                        relativeCheckBinding7.bodyLayout.setVisibility(View.VISIBLE);
                    }
                }
                return unit;
            default:
                Integer num = (Integer) obj;
                ChangeType changeType4 = (ChangeType) screenTimeoutActivity.getViewModel().statusLiveData.getValue();
                if (changeType4 != null) {
                    Intrinsics.checkNotNull(num);
                    int count = num.intValue();
                    // The title and select-all updates apply only outside NORMAL mode, but the
                    // enabled state of the action button below is set in every non-null mode.
                    if (changeType4 != changeType) {
                        RelativeCheckBinding relativeCheckBinding8 = screenTimeoutActivity.actionBarBinding;
                        if (relativeCheckBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                            throw null;
                        }
                        List list2;
                        boolean allChecked;
                        // "select all" is checked only when every item is selected
                        if (count != 0 && (list2 = (List) screenTimeoutActivity.getViewModel().appListLiveData.getValue()) != null && count == list2.size()) {
                            allChecked = true;
                        } else {
                            allChecked = false;
                        }
                        // Example: count 3 with a 3-item list checks the box; 3 of 5 does not, and
                        // count 0 never does, even for an empty list.
                        relativeCheckBinding8.checkBox.setChecked(allChecked);
                        String title;
                        if (count > 0) {
                            // Example: count 2 gives "2 " followed by the selected string; zero or
                            // a negative count falls back to the select-item prompt.
                            title = count + " " + screenTimeoutActivity.getString(R.string.selected);
                        } else {
                            title = screenTimeoutActivity.getString(R.string.select_item);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        }
                        ToolbarButtonsAltBinding toolbarButtonsAltBinding8 = screenTimeoutActivity.mainBinding;
                        if (toolbarButtonsAltBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        toolbarButtonsAltBinding8.collapsingToolbar.setTitle(title);
                        RelativeCheckBinding relativeCheckBinding9 = screenTimeoutActivity.actionBarBinding;
                        if (relativeCheckBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                            throw null;
                        }
                        relativeCheckBinding9.titleText.setText(title);
                    }
                    ToolbarButtonsAltBinding toolbarButtonsAltBinding9 = screenTimeoutActivity.mainBinding;
                    if (toolbarButtonsAltBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The action button is enabled only when at least one item is selected; count
                    // 0 disables it.
                    if (count <= 0) {
                        z = false;
                    }
                    toolbarButtonsAltBinding9.secondButton.setEnabled(z);
                }
                return unit;
        }
    }
}
