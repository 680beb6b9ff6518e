/*
 * Forwards one event to a listener, picking the callback from the type fixed at construction: 4
 * calls onStarted, 5 onEnded and 6 onCancelled with the source, and 7 calls onPaused.
 */
package app.textfield.endicon;

import events.EventListener;
import events.EventSource;
import events.ListenerNotification;

public final class DispatchHandler implements Dispatcher, ListenerNotification {
    public final int type;

    public DispatchHandler(int type) {
        this.type = type;
    }

    @Override
    public void notifyListener(EventListener listener, EventSource source, boolean reversed) {
        switch (this.type) {
            case 4: {
                listener.onStarted(source);
                return;
            }
            case 5: {
                listener.onEnded(source);
                return;
            }
            case 6: {
                listener.onCancelled(source);
                return;
            }
            case 7: {
                listener.onPaused();
                return;
            }
        }
        // Any type outside 4 to 7 lands here, so an unknown type resumes instead of failing.
        listener.onResumed();
    }
}
