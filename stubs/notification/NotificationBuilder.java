// Stand-in: androidx.core.app.NotificationCompat.Builder under the name notification.NotificationBuilder, whose fields the code writes directly (R8-inlined setters); build() hands them on.
package notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    /** Receives the small icon (notification.icon). */
    public final Notification notification = new Notification();
    public CharSequence contentText;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /** = limitCharSequenceLength. */
    public static CharSequence limitLength(CharSequence cs) {
        return limitCharSequenceLength(cs);
    }

    /** The one remaining no-argument builder call: an ongoing notification (it backs a foreground service). */
    public void prepare() {
        setOngoing(true);
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setContentText(contentText);
        setPriority(priority);
        return super.build();
    }
}
