/*
 * Runs one of two steps on a ScreenCurtainService, selected by caseId. Case 0 turns the curtain on
 * through the PmsSDK controller. When the overlay is shown, it also refreshes the overlay's
 * current-app label and icon, and it then moves the display state to 4. Any other caseId marks the
 * curtain as not running in preferences and stops the service.
 */
package app.curtain;

import app.refreshrate.ui.AnalyticsLogger;

import android.app.Service;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.samsung.android.zenrora.R;
import com.samsung.android.zenrora.presentation.ui.screencurtain.ScreenCurtainService;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ScreenCurtainOverlayView;
import com.sec.android.pmssdk.PmsSDK;

import app.util.AppLogger;

import app.screencurtain.ScreenCurtainUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CurtainUpdateRunnable implements Runnable {
    public final int caseId;
    public final ScreenCurtainService service;

    public CurtainUpdateRunnable(ScreenCurtainService screenCurtainService, int i) {
        this.caseId = i;
        this.service = screenCurtainService;
    }

    @Override
    public final void run() {
        ScreenCurtainService service = this.service;
        switch (this.caseId) {
            case 0:
                // curtainActive is set before the controller call, so it is already true if that
                // call throws.
                service.curtainActive = true;
                PmsSDK pmsSDK = service.mScreenCurtainController;
                // An unset controller throws UninitializedPropertyAccessException after
                // curtainActive was set and before the display state changes.
                if (pmsSDK == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mScreenCurtainController");
                    throw null;
                }
                pmsSDK.setScreenCurtainEnabled(service.binder, true, 3);
                View view = service.overlayView;
                // A null or hidden overlay skips the app info and the analytics, but the display
                // state still changes to 4.
                if (view != null && view.isShown()) {
                    ScreenCurtainOverlayView screenCurtainOverlayView = service.overlayView;
                    Intrinsics.checkNotNull(screenCurtainOverlayView);
                    AppLogger.log("GG.DA.ScreenCurtainOverlayView", "updateRunningAppInfo ");
                    TextView textView = (TextView) screenCurtainOverlayView.findViewById(R.id.overlay_view_text);
                    ImageView imageView = (ImageView) screenCurtainOverlayView.findViewById(R.id.overlay_view_image);
                    Context context = screenCurtainOverlayView.context;
                    // String.valueOf turns a null package name into the text "null", which is then
                    // used for the label, icon and analytics lookups.
                    String packageName = String.valueOf(context != null ? ScreenCurtainUtil.getCurrentPackageName(context) : null);
                    String appLabel = AppLogger.getAppLabel(screenCurtainOverlayView.context, packageName);
                    Drawable appIcon = AppLogger.getAppIcon(screenCurtainOverlayView.context, packageName);
                    Context context2 = screenCurtainOverlayView.context;
                    // If the overlay has no context, the text view is set to null, and the
                    // analytics title and label below are null too.
                    textView.setText(context2 != null ? context2.getString(R.string.screen_curtain_current_app, appLabel) : null);
                    imageView.setImageDrawable(appIcon);
                    AppLogger.log("GG.DA.ScreenCurtainOverlayView", "visible screen_curtain_content ");
                    // The content is made visible only after its text and image are filled.
                    screenCurtainOverlayView.findViewById(R.id.screen_curtain_content).setVisibility(View.VISIBLE);
                    Context context3 = screenCurtainOverlayView.context;
                    String title = context3 != null ? context3.getString(R.string.common_screen_curtain) : null;
                    Context context4 = screenCurtainOverlayView.context;
                    // The event carries the launch-by-power-key label, with the package name as
                    // detail.
                    AnalyticsLogger.instance.sendEventDetail(title, context4 != null ? context4.getString(R.string.event_screen_curtain_launch_by_power_key) : null, packageName);
                }
                service.changeDisplayState(4);
                return;
            default:
                int i = ScreenCurtainService.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(service, "context");
                // The running flag is cleared before teardown. The stop mode is
                // STOP_FOREGROUND_REMOVE, so the notification is removed too.
                AnalyticsLogger.putBoolean(service, "pref_key_screen_curtain_running", false);
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
                // stopSelf runs after stopForeground, once the running flag has already been
                // cleared.
                service.stopSelf();
                return;
        }
    }
}
