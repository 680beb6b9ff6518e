// Stand-in: androidx.transition Transition.TransitionNotification under the name events.ListenerNotification.
package events;

public interface ListenerNotification {
    void notifyListener(EventListener listener, EventSource source, boolean reversed);
}
