// Stand-in: kotlin-reflect AnnotationDescriptor under the name g4.b_2; type only.
package g4;

public interface b_2 {
}
