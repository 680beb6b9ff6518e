// Stand-in: kotlinx.coroutines.channels.Channel (trySend) under the name coroutines.Channel.
package coroutines;

public interface Channel {
    Object trySend(Object element);
}
