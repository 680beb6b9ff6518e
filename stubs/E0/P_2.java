// Stand-in: an R8-merged kotlin-reflect lambda class (kind, captured object) under the name E0.P_2.
package E0;

public class P_2 {
    public final int kind;
    public final Object captured;

    public P_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
