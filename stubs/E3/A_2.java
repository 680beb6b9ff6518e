// Stand-in: kotlin.collections.MapsKt.mapCapacity (internal in the stdlib) under the name E3.A_2.U.
package E3;

public final class A_2 {
    private A_2() {
    }

    public static int U(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
