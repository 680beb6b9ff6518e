// Stand-in: kotlinx ChannelResult.Failed under the name i5.h_2; type only.
package i5;

public class h_2 {
}
