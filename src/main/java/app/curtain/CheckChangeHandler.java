/*
 * Handles checked-state changes for two kinds of owner, selected by caseId. Case 0 keeps the
 * double-power-key setting of a ScreenCurtainGuideFragment in line with a toggle and logs the
 * change. Any other caseId passes a Material chip's change first to its group bookkeeping and then
 * to the chip's own listener.
 */
package app.curtain;

import app.refreshrate.ui.AnalyticsLogger;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;
import com.samsung.android.zenrora.R;

import app.databinding.ScreenCurtainBinding;

import app.zenrora.core.DoublePowerKeyHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * owner is a ScreenCurtainGuideFragment for case 0 and a chip otherwise. A mismatch throws
 * ClassCastException on the first callback.
 */
public final class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int caseId;
    public final Object owner;

    public CheckChangeHandler(int i, Object obj) {
        this.caseId = i;
        this.owner = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                ScreenCurtainGuideFragment fragment = (ScreenCurtainGuideFragment) this.owner;
                // Work happens only when the new value differs from the stored setting. A callback
                // that repeats the saved value does nothing and writes no analytics event.
                if (isChecked != DoublePowerKeyHelper.isDoublePowerKeyOnWithType(fragment.requireContext(), "screen_curtain")) {
                    ScreenCurtainBinding screenCurtainBinding = fragment.mBinding;
                    if (screenCurtainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The view's switch is set first, then the setting is written, then one event
                    // is sent with 1 for on and 0 for off.
                    screenCurtainBinding.functionKeySwitch.setChecked(isChecked);
                    DoublePowerKeyHelper.setDoublePowerKeyEnabled(fragment.requireContext(), isChecked);
                    String screenTitle = fragment.getString(R.string.screen_saver_screen_curtain_title);
                    Intrinsics.checkNotNullExpressionValue(screenTitle, "getString(...)");
                    String eventTitle = fragment.getString(R.string.enable_double_power_key_title);
                    Intrinsics.checkNotNullExpressionValue(eventTitle, "getString(...)");
                    AnalyticsLogger.instance.sendEvent(screenTitle, eventTitle, isChecked ? 1 : 0);
                    break;
                }
                break;
            default:
                material.Chip chip = (material.Chip) this.owner;
                MaterialCheckable.OnCheckedChangeListener listener = chip.onCheckedChangeListenerInternal;
                // With no internal listener the group step is skipped, but the chip's public
                // listener below still runs.
                if (listener != null) {
                    checkable.CheckableGroup group = (checkable.CheckableGroup) ((S0.d) listener).g;
                    // checkInternal is used on check, and uncheckInternal with group.selectionRequired on uncheck.
                    // onCheckedStateChanged runs only when that call reports a change.
                    boolean changed = isChecked ? group.checkInternal(chip) : group.uncheckInternal(chip, group.selectionRequired);
                    if (changed) {
                        group.onCheckedStateChanged();
                    }
                }
                // The public listener runs after the group step, so it sees the group already
                // updated.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.onCheckedChangeListener;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                break;
        }
    }
}
