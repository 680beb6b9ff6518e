/*
 * Routes a click by kind to one behaviour. The behaviours include requesting a quick-panel tile
 * for keep screen on, asking for pending permissions, syncing a timeout picker's switch flag,
 * forwarding the click to a radio button, clearing text, toggling password masking, toggling a
 * dropdown, moving a view pager to the tapped tab, and toggling an expandable container. Each
 * branch casts target to its kind's type without checking, so a wrong pairing surfaces only as a
 * ClassCastException at click time.
 */
package app.zenrora.handlers;

import app.R;

import app.refreshrate.ui.AnalyticsLogger;

import screentimeout.TimeoutPicker;
import screentimeout.OptionViewHolder;

import app.textfield.endicon.PasswordToggleEndIconDelegate;
import app.textfield.endicon.ClearTextEndIconDelegate;
import app.textfield.endicon.DropdownMenuListener;

import app.zenrora.core.TileRequestManager;

import app.constraint.ErrorLog;

import app.presentation.permission.PermissionsFragment;

import app.databinding.SwitchListBinding;

import app.util.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.graphics.drawable.Icon;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.model.view.ViewPagerAppBarView;
import com.google.android.material.chip.SeslExpandableContainer;
import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnActivity;
import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnTileService;

import o.M0_2;
import o.P0_2;

/**
 * kind picks the target type. 0 is KeepScreenOnActivity, 1 PermissionsFragment, 2 TimeoutPicker, 3
 * OptionViewHolder, 4 ClearTextEndIconDelegate, 5 DropdownMenuListener, 6 PasswordToggleEndIconDelegate,
 * 7 m_2, 8 P0_2, and every other kind SeslExpandableContainer.
 */
public final class ClickActionHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionHandler(int i, Object object) {
        kind = i;
        target = object;
    }

    @Override
    public final void onClick(View view) {
        Object object = target;
        switch (kind) {
            case 0: {
                int n;
                n = KeepScreenOnActivity.STATE_NONE;
                KeepScreenOnActivity context = (KeepScreenOnActivity) object;
                String screenName = context.getString(R.string.screen_id_keep_screen_on);
                Intrinsics.checkNotNullExpressionValue(screenName, "getString(...)");
                String eventName = context.getString(R.string.event_kso_enable_quick_panel);
                Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");
                // The analytics event is sent before the tile request, so it is recorded even when
                // the request then fails.
                AnalyticsLogger.instance.sendEvent(screenName, eventName, -1);
                try {
                    // Any exception while building or submitting the tile request is caught and
                    // logged through ErrorLog, so it never escapes the click.
                    TileRequestManager manager = AppLogger.getTileRequestManager(context.getApplicationContext());
                    ComponentName name = new ComponentName(context, KeepScreenOnTileService.class);
                    String tileLabel = context.getString(R.string.keepscreenon);
                    Intrinsics.checkNotNullExpressionValue(tileLabel, "getString(...)");
                    Icon icon = Icon.createWithResource(context, R.drawable.ic_keep_screen_on_tile);
                    Intrinsics.checkNotNullExpressionValue(icon, "createWithResource(...)");
                    // The activity's tileRequestCallback is passed along with the preference key
                    // string, for the tile manager to use.
                    manager.requestAddTile(name, tileLabel, icon, "pref_key_cancel_count_keep_screen_on", context.tileRequestCallback);
                    return;
                }
                catch (Exception e) {
                    ErrorLog.log("quickPanelAddAction ", e, "GG.DA.KeepScreenOnActivity");
                    return;
                }
            }
            case 1: {
                PermissionsFragment fragment = (PermissionsFragment) object;
                // The first-run preference is set to false on every click, even when no
                // permissions remain to request.
                AnalyticsLogger.putBoolean(fragment.hostActivity, "pref_key_app_first_time_running", false);
                if (!fragment.requestedPermissions.isEmpty()) {
                    // Request code 0 identifies this request in the activity's permission result
                    // callback. An empty list skips the request entirely.
                    fragment.requireActivity().requestPermissions((String[]) fragment.requestedPermissions.toArray(new String[0]), 0);
                    return;
                }
                return;
            }
            case 2: {
                TimeoutPicker picker = (TimeoutPicker) object;
                SwitchListBinding binding = picker.mBinding;
                // With no binding, Intrinsics.throwUninitializedPropertyAccessException runs, and throw null then raises a
                // NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // currentFlag takes the switch state. Apply is enabled only when hasChanges
                // reports a difference. The new state reaches showMessage as 1 or 0, together with
                // the auto-dim event string.
                boolean checked = binding.switchView.isChecked();
                picker.currentFlag = checked;
                picker.setApplyEnabled(picker.hasChanges());
                TimeoutPicker.showMessage(picker, R.string.event_st_auto_dim_switch, picker.currentFlag ? 1 : 0, 4);
                return;
            }
            case 3:
                ((OptionViewHolder) object).radioButton.performClick();
                return;
            case 4: {
                ClearTextEndIconDelegate helper = (ClearTextEndIconDelegate) object;
                EditText editText = helper.editText;
                // Nothing happens without an edit text. A null or empty text still leads to refreshIconState().
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    helper.refreshIconState();
                }
                return;
            }
            case 5:
                ((DropdownMenuListener) object).showHideDropdown();
                return;
            case 6: {
                PasswordToggleEndIconDelegate helper = (PasswordToggleEndIconDelegate) object;
                TextView editText = helper.editText;
                if (editText != null) {
                    // The selection end is saved before the transformation method is swapped and
                    // restored afterwards. A negative value, meaning there is no selection, is not
                    // restored.
                    int selectionEnd = editText.getSelectionEnd();
                    // If a PasswordTransformationMethod is in place, the text is masked and this
                    // click reveals it. Any other method, including none, switches to masking.
                    if (helper.editText != null && helper.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        helper.editText.setTransformationMethod(null);
                    } else {
                        helper.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        helper.editText.setSelection(selectionEnd);
                    }
                    helper.refreshIconState();
                }
                return;
            }
            case 7:
                ((com.google.android.material.datepicker.m_2) object).X();
                throw null;
            case 8: {
                P0_2 holder = (P0_2) object;
                // With no g, the click does nothing. A missing pager is tolerated too.
                M0_2 appBar = holder.g;
                if (appBar != null) {
                    // The tapped view's index in holder.f becomes the target page. A view not in
                    // the list gives -1, which is passed to setCurrentItem as is.
                    int index = holder.f.indexOf(view);
                    ViewPager2 viewPager2 = ((ViewPagerAppBarView) ((C.b_2) appBar).g).getViewpager();
                    if (viewPager2 != null) {
                        viewPager2.setCurrentItem(index);
                    }
                }
                return;
            }
            default: {
                SeslExpandableContainer expandableContainer = (SeslExpandableContainer) object;
                // The flag j is flipped and a() runs at once. The r_2 runnable is posted, so it
                // runs later from the view's message queue, after this click has returned.
                expandableContainer.j ^= true;
                expandableContainer.a();
                u1.r_2 runnable = new u1.r_2(expandableContainer, 1);
                expandableContainer.post(runnable);
            }
        }
    }
}
