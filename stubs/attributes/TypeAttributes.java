// Stand-in: kotlin-reflect ErasureTypeAttributes (fixed, mode as an unboxed TypeUsage) under the name attributes.TypeAttributes.
package attributes;

public class TypeAttributes {
    public final boolean fixed;
    public final int mode;

    public TypeAttributes(boolean fixed, int mode) {
        this.fixed = fixed;
        this.mode = mode;
    }

    public TypeAttributes withMode(int mode) {
        return new TypeAttributes(fixed, mode);
    }
}
