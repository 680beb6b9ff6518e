// Stand-in: kotlinx.coroutines.channels.ClosedSendChannelException (a final Kotlin class) under the name f4.v_2.
package f4;

public class v_2 extends IllegalStateException {
    public v_2(String message) {
        super(message);
    }
}
