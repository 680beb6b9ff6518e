// Stand-in: constraintlayout-core BasicMeasure.Measure (request and result of one child measure; behaviours as unboxed enum values) under the name solver.MeasureResult.
package solver;

public class MeasureResult {
    public int horizontalBehaviour, verticalBehaviour;
    public int horizontalSize, verticalSize;
    public int measuredWidth, measuredHeight, measuredBaseline;
    public boolean hasBaseline;
    public boolean needsSolverPass;
    public int strategy;
}
