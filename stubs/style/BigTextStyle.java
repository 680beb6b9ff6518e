// Stand-in: androidx.core.app.NotificationCompat.BigTextStyle under the name style.BigTextStyle, with bigText as a property.
package style;

import androidx.core.app.NotificationCompat;

public class BigTextStyle extends NotificationCompat.BigTextStyle {
    private CharSequence text;

    public CharSequence getBigText() {
        return text;
    }

    /** = bigText(CharSequence). */
    public void setBigText(CharSequence text) {
        this.text = text;
        bigText(text);
    }
}
