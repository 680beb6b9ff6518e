// Stand-in: the R8 enum-unboxing helper that gives the ordinal of an unboxed enum value (unboxed value = ordinal + 1), as
// the type erasure reads a JavaTypeFlexibility.
package kotlinreflect;

public final class UnboxedEnum {
    private UnboxedEnum() {
    }

    /** The ordinal of an unboxed enum value. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
