// Stand-in: an R8-merged kotlin-reflect lambda class (captured object, kind) under the name f4.D_2.
package f4;

public class D_2 {
    public final Object captured;
    public final int kind;

    public D_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }
}
