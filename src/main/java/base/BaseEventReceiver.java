/*
 * The default onReceive is empty and the class keeps no state, so calling it changes nothing.
 */
package base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the receivers that take their dependencies from the application component; the
 * receivers call this onReceive first.
 */
public abstract class BaseEventReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent) {
   }
}
