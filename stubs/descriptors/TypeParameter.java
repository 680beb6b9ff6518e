// Stand-in: kotlin-reflect TypeParameterDescriptor (variance as an unboxed enum value) under the name descriptors.TypeParameter.
package descriptors;

public interface TypeParameter {
    int variance();
}
