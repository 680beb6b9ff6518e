// Stand-in: kotlin-reflect JavaTypeAttributes (an ErasureTypeAttributes there) as the type erasure reads it: isRaw, and the
// flexibility as an unboxed JavaTypeFlexibility (INFLEXIBLE = 1).
package kotlinreflect;

public class JavaTypeAttributes {
    public final boolean isRaw;
    public final int flexibility;

    public JavaTypeAttributes(boolean isRaw, int flexibility) {
        this.isRaw = isRaw;
        this.flexibility = flexibility;
    }

    public JavaTypeAttributes withFlexibility(int flexibility) {
        return new JavaTypeAttributes(isRaw, flexibility);
    }
}
