// Stand-in: kotlin-reflect DeserializationComponents (a = storage manager) under the name Q4.i.
package Q4;

public class i {
    public T4.o_2 a;
}
