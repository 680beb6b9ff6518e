// Stand-in: kotlin-reflect AnnotationValue (a = the annotation) under the name I4.a_2.
package I4;

public class a_2 {
    public final Object a;

    public a_2(Object annotation) {
        this.a = annotation;
    }
}
