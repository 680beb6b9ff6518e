// Stand-in: androidx.transition.Transition under the name events.EventSource; type only.
package events;

public class EventSource {
}
