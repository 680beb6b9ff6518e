// Stand-in: kotlin-reflect ClassifierDescriptor under the name descriptors.ClassifierDescriptor; type only.
package descriptors;

public interface ClassifierDescriptor {
}
