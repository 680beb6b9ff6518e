/*
 * Listens for system notifications and keeps a process-wide cache of them keyed by notification
 * key, held in the companion object together with the live instance, an external listener and
 * connection flags. Connecting clears the cache and refills it from the system once per
 * connection, and disconnecting clears it and marks it for reload. Removals prune the cache and
 * ask the listener to refresh icons only when a cached entry went away. shouldShowNotification
 * both filters a notification and records it in the cache, so calling it changes the result of
 * later calls. onBind hands the system its listener binder and gives every other caller a separate
 * binder.
 */
package com.samsung.android.zenrora.presentation.ui.screencurtain

import android.app.Notification
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.IBinder
import android.os.Parcelable
import android.os.UserHandle
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import app.curtain.ActionHandler
import app.curtain.NotificationListUpdater
import app.curtain.ServiceBinder
import app.curtain.SwitchConsumer
import app.curtain.SwitchFunction
import screentimeout.UiCallback
import app.util.ResourceHelper
import app.util.AppLogger
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap

class NotificationService : NotificationListenerService() {
    /**
     * Returned from onBind for any intent whose action is not the listener service action.
     */
    private val binder = ServiceBinder(this)

    override fun onDestroy() {
        // Clears connected and the shared state before the service is torn down.
        resetState()
        super.onDestroy()
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        // When connected, the cache is cleared and refilled from the system. The load happens
        // once per connection; a SecurityException leaves notificationsLoaded false so the next
        // connection retries it.
        if (connected) {
            // The cache is emptied on every connection, even when the reload below is skipped
            // because notificationsLoaded is still true.
            NotificationService.activeNotifications.clear()
            if (!notificationsLoaded) try {
                Optional.ofNullable(getActiveNotifications())
                    .ifPresent(
                        SwitchConsumer(
                            5,
                            UiCallback(1, this)
                        )
                    )
                notificationsLoaded = true
            } catch (se: SecurityException) {
                notificationsLoaded = false
            }
            Optional.ofNullable(listener)
                .ifPresent(SwitchConsumer(2, SwitchFunction(2)))
        } else {
            // A connection callback that arrives while the flag is false resets the shared state
            // instead of loading.
            resetState()
        }
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        NotificationService.activeNotifications.clear()
        // The cleared cache is loaded again on the next connection
        notificationsLoaded = false
        Optional.ofNullable(listener)
            .ifPresent(SwitchConsumer(3, SwitchFunction(3)))
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)
        Optional.ofNullable(listener)
            .ifPresent(SwitchConsumer(4, ActionHandler(this, sbn, 0)))
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        super.onNotificationRemoved(sbn)
        if (sbn.key != null && sbn.packageName != null) {
            // remove returns null for keys that were never cached, so the listener is told to
            // refresh icons only when a cached notification went away.
            val notification = NotificationService.activeNotifications.remove(sbn.key)
            if (notification != null) {
                listener?.let { it.updateNotificationIcons() }
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return if (SERVICE_INTERFACE == intent.action) {
            // The system binds with SERVICE_INTERFACE and gets the listener binder from the
            // superclass.
            super.onBind(intent)
        } else {
            binder
        }
    }

    override fun onCreate() {
        // instance is published before super.onCreate; unbindListener dereferences it with !!.
        instance = this
        super.onCreate()
    }

    companion object {
        @JvmField
        var instance: NotificationService? = null

        @JvmField
        var listener: NotificationListUpdater? = null
        @JvmField var connected = false
        @JvmField var notificationsLoaded = false

        @JvmField
        val activeNotifications = ConcurrentHashMap<String, StatusBarNotification>()
        private val lock = Any()

        @JvmStatic
        fun unbindListener() {
            // Acts only for user 0; a SecurityException from requestUnbind is ignored so the
            // helper state is still cleared.
            if (UserHandle.myUserId() == 0) {
                try {
                    instance!!.requestUnbind()
                } catch (ignore: SecurityException) {
                }
                ResourceHelper.clearNotificationService()
            }
        }

        @JvmStatic
        fun shouldShowNotification(notification: StatusBarNotification?): Boolean {
            // A notification lacking any of these fields is rejected and never cached.
            if (notification == null || notification.notification == null ||
                notification.notification.smallIcon == null || notification.key == null ||
                notification.packageName == null) return false
            // Ongoing notifications are dropped only when posted by the android package.
            if (notification.notification.flags and Notification.FLAG_ONGOING_EVENT != 0 &&
                "android" == notification.packageName) return false
            if ("com.samsung.android.zenrora" == notification.packageName) return false

            // filter the media playback notifications
            val ext = notification.notification.extras
            // A notification counts as media only if it has a session token and its template name
            // contains one of the two media style names; a token with an empty template passes.
            val token = ext.getParcelable<Parcelable>(Notification.EXTRA_MEDIA_SESSION)
            if (token != null) {
                val template = ext.getString(Notification.EXTRA_TEMPLATE)
                if (!TextUtils.isEmpty(template)) {
                    if (template!!.contains("MediaStyle") or
                        template.contains("DecoratedMediaCustomViewStyle")
                    ) return false
                }
            }

            // filter the added notification or notification from summary group
            var isSameNotice = false
            // For a new key, a grouped notification whose group matches any cached grouped
            // notification is treated as a repeat: it returns false and is not cached.
            if (!activeNotifications.containsKey(notification.key)) {
                if (notification.isGroup && notification.notification.group != null) {
                    val iterator: Iterator<StatusBarNotification?> =
                        activeNotifications.values.iterator()
                    while (iterator.hasNext()) {
                        val cachedSBN = iterator.next()
                        if (cachedSBN!!.isGroup && cachedSBN.notification.group != null) {
                            if (notification.notification.group == cachedSBN.notification.group) {
                                isSameNotice = true
                                break
                            }
                        }
                    }
                }
            } else {
                // A group summary under a known key is removed and then re-cached below, so it
                // always returns true.
                if (notification.notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) {
                    activeNotifications.remove(notification.key)
                } else {
                    val cachedSBN = activeNotifications[notification.key]
                    val cachedIcon = cachedSBN?.notification?.smallIcon
                    // A repeat needs the cached icon to be a resource with a non-empty package and
                    // the new icon to be a resource with the same id; for example resId 7 before
                    // and 7 now returns false.
                    if (cachedIcon != null &&
                        cachedIcon.type == Icon.TYPE_RESOURCE &&
                        !TextUtils.isEmpty(cachedIcon.resPackage)
                    ) {
                        val resId = cachedIcon.resId
                        if (notification.notification.smallIcon.type == Icon.TYPE_RESOURCE &&
                            notification.notification.smallIcon.resId == resId
                        ) { // icon is the same
                            isSameNotice = true
                        }
                    }
                    AppLogger.log("GG.DA.NotificationService",
                        "notice type =" + cachedIcon?.type +
                                "=pkg=" + cachedSBN?.packageName)
                }
            }
            if (!isSameNotice) {
                // Every accepted notification replaces any cached entry under its key, so the next
                // call with the same key is compared against it.
                activeNotifications[notification.key] = notification
                return true
            }
            return false
        }

        @JvmStatic
        fun resetState() {
            // The lock makes concurrent resets run one at a time.
            synchronized(lock) {
                connected = false
                Optional.ofNullable(instance)
                    .ifPresent(SwitchConsumer(1, SwitchFunction(0)))
            }
        }
    }
}
