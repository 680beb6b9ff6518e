// Stand-in: constraintlayout-core SolverVariable (type as an unboxed enum value) under the name solver.SolverVariable.
package solver;

public class SolverVariable {
    public final int type;

    public SolverVariable(int type) {
        this.type = type;
    }

    public void reset() {
    }
}
