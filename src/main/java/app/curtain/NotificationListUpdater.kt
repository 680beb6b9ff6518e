/*
 * Rebuilds the overlay's notification strip from the active notifications. updateNotificationIcons
 * gets the overlay view from the owning service and clears the strip's container. It then inflates
 * up to four item views in the map's key order. Each shows one notification's tinted small icon,
 * or, in the last slot, a count of the rest. Entries without a usable icon are skipped and don't
 * use a slot, and nothing happens while the service has no overlay view.
 */
package app.curtain

import android.app.Notification
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.samsung.android.zenrora.presentation.ui.screencurtain.NotificationService
import com.samsung.android.zenrora.presentation.ui.screencurtain.ScreenCurtainService
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.NotificationItemView
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.NotificationView
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ScreenCurtainOverlayView

import app.util.AppLogger

class NotificationListUpdater(val service: ScreenCurtainService) {

    fun updateNotificationIcons() {
        val overlayView: ScreenCurtainOverlayView? = service.overlayView
        if (overlayView != null) {
            // Fails when the notification service has not been set yet
            service.notificationService
            val statusBarNotifications = NotificationService.activeNotifications
            overlayView.onDisplayStateChanged(3)
            val notificationView: NotificationView = overlayView.notificationView!!
            // Clearing first means repeated calls replace the icons instead of adding to them.
            notificationView.binding.container.removeAllViews()
            val inflater = LayoutInflater.from(notificationView.getContext())
            val iterator = statusBarNotifications.keys.iterator()
            // At most four slots; the fourth shows the overflow count when there are more
            var count = 1
            // count only advances after a view is added, so a skipped entry frees its slot for the
            // next key.
            while (count <= 4 && iterator.hasNext()) {
                val notification: StatusBarNotification? = statusBarNotifications[iterator.next()]
                val view: View = inflater.inflate(2131558537, null)
                val itemView = view as NotificationItemView
                // With seven notifications, three icons are shown and the fourth slot reads "+4",
                // which is 7 - 3; the notification whose key was taken for this slot is not drawn.
                if (count == 4 && statusBarNotifications.size > 4) {
                    itemView.setText("+" + (statusBarNotifications.size - 3))
                } else {
                    if (notification == null) {
                        continue
                    }
                    val content: Notification = notification.notification ?: continue
                    var smallIcon: Icon = content.smallIcon ?: continue
                    // A resource icon without a package is reloaded from the posting
                    // notification's package.
                    if (smallIcon.type == Icon.TYPE_RESOURCE && TextUtils.isEmpty(smallIcon.resPackage)) {
                        smallIcon = Icon.createWithResource(notification.packageName, smallIcon.resId)
                    }
                    // Tinting to black gives every icon the same color, whatever color the posting
                    // app used.
                    val icon: Icon = smallIcon.setTint(Color.BLACK)
                    // A null drawable is logged and skipped, which leaves count unchanged.
                    val drawable: Drawable? = icon.loadDrawable(itemView.getContext())
                    if (drawable == null) {
                        AppLogger.log("GG.DA.NotificationItemView", " Drawable icon is null")
                        continue
                    }
                    val iconView: ImageView? = itemView.iconView
                    iconView?.setImageDrawable(drawable)
                    itemView.iconView?.visibility = View.VISIBLE
                }
                notificationView.binding.container.addView(itemView)
                count++
            }
            overlayView.onDisplayStateChanged(4)
        }
    }
}
