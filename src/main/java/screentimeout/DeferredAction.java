package screentimeout;

import android.view.View;
import android.view.ViewGroup;

import fragmenteffects.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import com.samsung.android.widget.SemTipPopup;

import app.analytics.EventLogger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that holds up to three captured objects. kind decides how each one is cast. The
 * EventLogger constructor always sets kind 1.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;
    public final Object extra;

    public DeferredAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
        this.extra = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int[] iArr = (int[]) this.value;
                SemTipPopup semTipPopup = (SemTipPopup) this.extra;
                // Kind 0 repositions the tip popup using the captured int coordinates.
                TimeoutPicker.updatePopupPosition((TimeoutPicker) this.target, iArr, semTipPopup);
                return;
            case 1:
                String str = (String) this.value;
                String str2 = (String) this.extra;
                // Kind 1 sends an event with target first and the fixed values -1 and 0.
                EventLogger.sendEvent((String) this.target, str, -1, str2, 0);
                return;
            default:
                ViewGroup viewGroup = (ViewGroup) this.target;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                DefaultSpecialEffectsController.AnimationEffect animationEffect = (DefaultSpecialEffectsController.AnimationEffect) this.extra;
                Intrinsics.checkNotNullParameter(animationEffect, "this$0");
                // The view transition is ended before the effect is completed, so the view has
                // left the container when the operation reports completion.
                viewGroup.endViewTransition((View) this.value);
                ((SpecialEffectsController.Operation) animationEffect.animationInfo.operation).completeEffect(animationEffect);
                return;
        }
    }

    public DeferredAction(EventLogger eventLogger, String sdlPrefix, String levelText, String scaleX) {
        this.kind = 1;
        this.target = sdlPrefix;
        this.value = levelText;
        this.extra = scaleX;
    }
}
