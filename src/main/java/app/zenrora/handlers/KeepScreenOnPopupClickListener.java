/*
 * Routes the keep-screen-on popup's button clicks to the popup's dismiss listener. Each branch
 * logs which button was pressed and then calls applySettings with the popup's context and 1 for
 * extend or 0 for cancel. When no listener is set, a click only logs.
 */
package app.zenrora.handlers;

import android.content.Context;
import android.view.View;

import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnPopUpView;

import app.util.AppLogger;
import kotlin.jvm.internal.Intrinsics;

// mode 0 은 연장 버튼, 그 외는 취소 버튼
public final class KeepScreenOnPopupClickListener implements View.OnClickListener {

    /**
     * 0 selects the extend path; every other value takes the cancel path.
     */
    public final int mode;

    public final KeepScreenOnPopUpView popupView;

    /**
     * Takes popupView first and mode second, the reverse of the field order.
     */
    public KeepScreenOnPopupClickListener(KeepScreenOnPopUpView popupView, int mode) {
        this.mode = mode;
        this.popupView = popupView;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
        case 0: {
            KeepScreenOnPopUpView popupView = this.popupView;
            AppLogger.log(KeepScreenOnPopUpView.TAG, "Extend Button: ");
            // The listener is cast to CallbackDispatcher, so a listener of another type throws
            // ClassCastException here.
            KeepScreenOnPopupListener dismissListener = popupView.dismissListener;
            if (dismissListener != null) {
                Context context = popupView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ((CallbackDispatcher) dismissListener).applySettings(context, 1);
            }
            return;
        }
        default: {
            KeepScreenOnPopUpView popupView2 = this.popupView;
            AppLogger.log(KeepScreenOnPopUpView.TAG, "Cancel Button: ");
            KeepScreenOnPopupListener dismissListener2 = popupView2.dismissListener;
            if (dismissListener2 != null) {
                Context context2 = popupView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ((CallbackDispatcher) dismissListener2).applySettings(context2, 0);
            }
            return;
        }
        }
    }
}
