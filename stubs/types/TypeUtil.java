// Stand-in: kotlin-reflect TypeUtils.makeStarProjection under the name types.TypeUtil.starProjection.
// Star projections are not copied: this gives a plain projection.
package types;

public final class TypeUtil {
    private TypeUtil() {
    }

    public static Projection starProjection(descriptors.TypeParameter typeParameter, attributes.TypeAttributes attributes) {
        return new Projection();
    }
}
