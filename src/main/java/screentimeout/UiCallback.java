/*
 * Function1 callbacks for three separate screens, chosen by kind, each casting target and the
 * argument to the types its branch expects. Kind 0 takes an option index from the timeout picker,
 * marks it selected in the option adapter, maps it to a timeout and sets apply from hasChanges.
 * Kind 1 passes each active notification to shouldShowNotification. Any other kind takes a
 * Boolean, which it ignores, and resets the adaptive-brightness screen: it hides the left layout,
 * updates the last reset time and passes two controls to setViewEnabledDimmed.
 */
package screentimeout;

import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SeslSeekBar;

import com.samsung.android.zenrora.presentation.ui.screencurtain.NotificationService;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import app.databinding.SeekBarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.adaptivebrightness.AdaptiveBrightnessFragment;

public final class UiCallback implements Function1 {
    public final int kind;
    public final Object target;

    public UiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                TimeoutPicker timeoutPicker = (TimeoutPicker) this.target;
                OptionAdapter optionAdapter = timeoutPicker.mAdapter;
                if (optionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // The index must be valid for timeoutLabels: its keys are listed in the key set's
                // iteration order and the index picks one of them, so an index at or past the key
                // count throws IndexOutOfBoundsException.
                optionAdapter.selectedIndex = intValue;
                Set set = TimeoutPicker.timeoutLabels.keySet();
                Intrinsics.checkNotNullExpressionValue(set, "<get-keys>(...)");
                // Example: index 2 selects the third key of timeoutLabels, and that Long becomes
                // currentTimeout.
                timeoutPicker.currentTimeout = ((Number) CollectionsKt.toList(set).get(intValue)).longValue();
                // hasChanges is called only after currentTimeout is updated, so the new choice is
                // included when apply is enabled or disabled.
                timeoutPicker.setApplyEnabled(timeoutPicker.hasChanges());
                return Unit.INSTANCE;
            case 1:
                StatusBarNotification[] notifications = (StatusBarNotification[]) obj;
                Intrinsics.checkNotNullParameter(notifications, "activeNotifications");
                int length = notifications.length;
                int i = 0;
                while (i < length) {
                    ((NotificationService) this.target).getClass();
                    NotificationService.shouldShowNotification(notifications[i]);
                    i++;
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                AdaptiveBrightnessFragment adaptiveBrightnessFragment = (AdaptiveBrightnessFragment) this.target;
                SeekBarBinding seekBarBinding = adaptiveBrightnessFragment.mBinding;
                if (seekBarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                seekBarBinding.leftLayout.setVisibility(View.GONE);
                adaptiveBrightnessFragment.updateLastResetTime();
                SeekBarBinding seekBarBinding2 = adaptiveBrightnessFragment.mBinding;
                if (seekBarBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                RelativeLayout relativeLayout = seekBarBinding2.rootLayout;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "brightnessLevelAnimationSpeed");
                adaptiveBrightnessFragment.setViewEnabledDimmed(relativeLayout, true);
                SeekBarBinding seekBarBinding3 = adaptiveBrightnessFragment.mBinding;
                if (seekBarBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                SeslSeekBar seslSeekBar = seekBarBinding3.seekBar;
                Intrinsics.checkNotNullExpressionValue(seslSeekBar, "brightnessLevelSeekbar");
                adaptiveBrightnessFragment.setViewEnabledDimmed(seslSeekBar, true);
                return Unit.INSTANCE;
        }
    }
}
