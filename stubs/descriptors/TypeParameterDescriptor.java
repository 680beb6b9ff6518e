// Stand-in: kotlin-reflect TypeParameterDescriptor under the name descriptors.TypeParameterDescriptor; type only.
package descriptors;

public interface TypeParameterDescriptor {
}
