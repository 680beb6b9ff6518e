/*
 * Bundles several small Function1 bodies into one class, chosen by caseId at construction. Case 0
 * unbinds the notification listener, and cases 1 to 3 refresh a notification list's icons. Case 4
 * maps a PlaybackState to its state as an Integer, and the remaining cases read a field of an
 * AppInfo. Cases that only act return Unit.
 */
package app.curtain;

import kotlin.Unit;

import android.media.session.PlaybackState;

import com.samsung.android.zenrora.presentation.ui.screencurtain.NotificationService;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.MediaView;

import model.AppInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {
    /**
     * Fixes the argument type that invoke expects. Passing another type throws ClassCastException.
     */
    public final int caseId;

    public SwitchFunction(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                NotificationService notificationService = (NotificationService) obj;
                NotificationService.unbindListener();
                return unit;
            case 1:
                NotificationListUpdater notificationUpdate = (NotificationListUpdater) obj;
                NotificationService notificationService2 = NotificationService.instance;
                // Every case except 0 rejects a null argument through Intrinsics before reading
                // it.
                Intrinsics.checkNotNullParameter(notificationUpdate, "it");
                // Cases 1 and 2 refresh only while the shared static activeNotifications list is
                // non-empty. With no active notifications they do nothing.
                if (NotificationService.activeNotifications.size() > 0) {
                    notificationUpdate.updateNotificationIcons();
                }
                return unit;
            case 2:
                NotificationListUpdater notificationUpdate2 = (NotificationListUpdater) obj;
                NotificationService notificationService3 = NotificationService.instance;
                Intrinsics.checkNotNullParameter(notificationUpdate2, "it");
                if (NotificationService.activeNotifications.size() > 0) {
                    notificationUpdate2.updateNotificationIcons();
                }
                return unit;
            case 3:
                NotificationListUpdater notificationUpdate3 = (NotificationListUpdater) obj;
                NotificationService notificationService4 = NotificationService.instance;
                Intrinsics.checkNotNullParameter(notificationUpdate3, "obj");
                // Case 3 refreshes without checking the active list.
                notificationUpdate3.updateNotificationIcons();
                return unit;
            case 4:
                PlaybackState playbackState = (PlaybackState) obj;
                int i = MediaView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(playbackState, "obj");
                // The int state is boxed, so this case returns an Integer rather than Unit.
                return Integer.valueOf(playbackState.getState());
            case 5:
                AppInfo appInfo = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo, "it");
                // Cases 5 and 7 both return categoryId, and cases 6 and 8 both return appName.
                return appInfo.categoryId;
            case 6:
                AppInfo appInfo2 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo2, "it");
                return appInfo2.appName;
            case 7:
                AppInfo appInfo3 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo3, "it");
                return appInfo3.categoryId;
            case 8:
                AppInfo appInfo4 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo4, "it");
                return appInfo4.appName;
            // Any caseId outside 0 to 8 ends here and returns appName, the same as case 6.
            default:
                AppInfo appInfo5 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo5, "it");
                return appInfo5.appName;
        }
    }
}
