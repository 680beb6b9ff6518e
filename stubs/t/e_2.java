// Stand-in: androidx.collection.ArrayMap under the name t.e_2.
package t;

public class e_2 extends androidx.collection.ArrayMap<Object, Object> {
    public e_2(int capacity) {
        super(capacity);
    }
}
