// Stand-in: kotlinx ChannelResult.Failed under the name coroutines.FailedResult; type only.
package coroutines;

public class FailedResult {
}
