// Stand-in: androidx.transition.Transition.TransitionListener under the name events.EventListener.
package events;

public interface EventListener {
    void onStarted(EventSource source);

    void onEnded(EventSource source);

    void onCancelled(EventSource source);

    void onPaused();

    void onResumed();
}
