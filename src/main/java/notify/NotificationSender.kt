/*
 * Creates a low-importance channel and posts one notification under a fixed id, using the
 * application that ActivityThread reports, and returns silently when there is none.
 */
package notify

import android.app.ActivityThread
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * Posts a notification with the result of an SDHMS fallback call.
 */
class NotificationSender {

    fun send(title: String?, text: String?, sdkVersion: String?) {
        val context = ActivityThread.currentApplication() ?: return
        val manager = context.getSystemService(NotificationManager::class.java)
        // Creating a channel whose id already exists only updates its name and keeps any settings
        // the user changed, so this runs on every send.
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_warning)
            .setContentTitle(title)
            .setContentText("$text ($sdkVersion)")
            .build()
        // Because the id is fixed, each send replaces the previous notification instead of adding
        // another.
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val CHANNEL_ID = "SDHMS_RESULT_CHANNEL"
        private const val NOTIFICATION_ID = 10204098
    }
}
