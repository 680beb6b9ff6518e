// Stand-in: the kotlinx Channel(capacity, onBufferOverflow, mask) factory under the name i5.i.a.
// The channel implementation is not copied: no channel is made.
package i5;

public final class i {
    private i() {
    }

    public static b_2 a(int capacity, int onBufferOverflow, int mask) {
        return null;
    }
}
