// Stand-in: kotlin-reflect TypeUtils.makeStarProjection(TypeParameterDescriptor, ErasureTypeAttributes) under the name
// TypeUtil.starProjection, for the stand-in type parameter and attributes.
// Star projections are not copied: this gives a plain projection.
package kotlinreflect;

public final class TypeUtil {
    private TypeUtil() {
    }

    public static Projection starProjection(TypeParameter typeParameter, JavaTypeAttributes attributes) {
        return new Projection();
    }
}
