// Stand-in: kotlin-reflect TypeProjectionImpl (projection kind as an unboxed Variance, type) under the name types.SimpleProjection.
package types;

public class SimpleProjection extends Projection {
    public final int projectionKind;
    public final ItemModel type;

    public SimpleProjection(int projectionKind, ItemModel type) {
        this.projectionKind = projectionKind;
        this.type = type;
    }
}
