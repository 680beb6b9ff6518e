// Stand-in: kotlin-reflect TypeProjectionImpl (projection kind as an unboxed Variance, type).
package kotlinreflect;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class SimpleProjection extends Projection {
    public final int projectionKind;
    public final KotlinType type;

    public SimpleProjection(int projectionKind, KotlinType type) {
        this.projectionKind = projectionKind;
        this.type = type;
    }
}
