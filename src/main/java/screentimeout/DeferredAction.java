/*
 * Runnable that holds up to three untyped values and, when run, performs one of three deferred
 * actions chosen by kind: repositioning a tip popup for a picker, sending an analytics event, or
 * ending a view transition and completing an animation effect. The casts in run depend on each
 * caller passing objects of the types that kind expects, and a mismatch fails with
 * ClassCastException only when run executes.
 */
package screentimeout;

import android.view.View;
import android.view.ViewGroup;

import fragmenteffects.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import com.samsung.android.widget.SemTipPopup;

import app.analytics.EventLogger;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;
    public final Object extra;

    public DeferredAction(Object target, Object value, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int[] location = (int[]) this.value;
                SemTipPopup semTipPopup = (SemTipPopup) this.extra;
                TimeoutPicker.updatePopupPosition((TimeoutPicker) this.target, location, semTipPopup);
                return;
            case 1:
                String event = (String) this.value;
                String detail = (String) this.extra;
                // The -1 and 0 arguments are fixed here; only the screen, event and detail strings
                // vary.
                EventLogger.sendEvent((String) this.target, event, -1, detail, 0);
                return;
            default:
                ViewGroup viewGroup = (ViewGroup) this.target;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                DefaultSpecialEffectsController.AnimationEffect animationEffect = (DefaultSpecialEffectsController.AnimationEffect) this.extra;
                Intrinsics.checkNotNullParameter(animationEffect, "this$0");
                // endViewTransition lets the container finish removing the animated view, and only
                // then does completeEffect tell the owning operation that this effect is done.
                viewGroup.endViewTransition((View) this.value);
                ((SpecialEffectsController.Operation) animationEffect.animationInfo.operation).completeEffect(animationEffect);
                return;
        }
    }

    /**
     * The EventLogger argument is not stored; this form fixes kind at 1, so run sends the event.
     */
    public DeferredAction(EventLogger eventLogger, String screen, String event, String detail) {
        this.kind = 1;
        this.target = screen;
        this.value = event;
        this.extra = detail;
    }
}
