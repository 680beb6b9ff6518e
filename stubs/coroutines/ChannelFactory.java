// Stand-in: the kotlinx Channel(capacity, onBufferOverflow, mask) factory under the name
// coroutines.ChannelFactory.create. The channel implementation is not copied: no channel is made.
package coroutines;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static Channel create(int capacity, int onBufferOverflow, int mask) {
        // Callers get null, unlike the kotlinx factory, which always returns a channel.
        return null;
    }
}
