// Stand-in: kotlin-reflect TypeProjection (type) under the name types.TypeProjection.
package types;

public class TypeProjection {
    private final KotlinType type;

    public TypeProjection(KotlinType type) {
        this.type = type;
    }

    public KotlinType getType() {
        return type;
    }
}
