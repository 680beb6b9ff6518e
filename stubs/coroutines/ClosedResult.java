// Stand-in: kotlinx ChannelResult.Closed (its close cause) under the name coroutines.ClosedResult.
package coroutines;

public class ClosedResult {
    public Throwable cause;
}
