// Stand-in: kotlinx ChannelResult.Closed (a = the close cause) under the name i5.g_2.
package i5;

public class g_2 {
    public Throwable a;
}
