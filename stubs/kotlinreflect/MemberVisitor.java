// Stand-in: an R8-merged class: kotlin-reflect's member visitor of AbstractBinaryClassAnnotationAndConstantLoader
// (an anonymous KotlinJvmBinaryClass.MemberVisitor there; owner = the annotation loader, memberAnnotations = the
// annotations by member signature), and a host that keeps its FrameLayout in owner.
package kotlinreflect;

public class MemberVisitor {
    public Object owner;
    public Object memberAnnotations;
}
