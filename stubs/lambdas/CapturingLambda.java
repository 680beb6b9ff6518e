// Stand-in: an R8-merged lambda class (two captured objects and a kind) under the name lambdas.CapturingLambda.
package lambdas;

public class CapturingLambda {
    public final Object first;
    public final int kind;
    public final Object second;

    public CapturingLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
