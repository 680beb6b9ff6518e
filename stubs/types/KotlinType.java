// Stand-in: kotlin-reflect KotlinType (its constructor) under the name types.KotlinType.
package types;

public abstract class KotlinType {
    public abstract typesystem.TypeConstructor getConstructor();
}
