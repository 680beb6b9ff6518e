// Stand-in: kotlin-reflect DeserializedClassDescriptor (j = class proto, q = deserialization context) under the name S4.k_2.
package S4;

public class k_2 {
    public y4.i j;
    public Context q;

    /** The deserialization context: a = components, b = name resolver. */
    public static class Context {
        public Object a;
        public Object b;
    }
}
