// Stand-in: an R8-merged lambda class (two captured objects and a kind) under the name E0.u_2.
package E0;

public class u_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public u_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
