/*
 * Creates a low-importance notification channel for each id, only once, and uses the id as the
 * channel's visible name too.
 */
package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/**
 * Notification channels of the app's foreground services, one per service, named by their id.
 */
object NotificationChannels {
    /**
     * Creates the channel only when it does not exist yet, so a user's changes to it are kept.
     */
    fun createNotificationChannel(context: Context, id: String) {
        val manager = context.getSystemService(NotificationManager::class.java)
        if (manager.getNotificationChannel(id) == null) {
            // IMPORTANCE_LOW shows the notification without making a sound.
            manager.createNotificationChannel(NotificationChannel(id, id, NotificationManager.IMPORTANCE_LOW))
        }
    }
}
