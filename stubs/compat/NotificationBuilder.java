// Stand-in: androidx.core.app.NotificationCompat.Builder under the name compat.NotificationBuilder; priority is a field the code writes, handed on in build().
package compat;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    private final Context context;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.context = context;
    }

    /** Sets the small icon a foreground notification needs: the app icon. */
    public void applyDefaults() {
        setSmallIcon(context.getApplicationInfo().icon);
    }

    @Override
    public Notification build() {
        // This overwrites any earlier setPriority call with the field, which starts at 0
        // (PRIORITY_DEFAULT) unless written.
        setPriority(priority);
        return super.build();
    }
}
