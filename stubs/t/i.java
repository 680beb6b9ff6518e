// Stand-in: androidx.collection.SimpleArrayMap under the name t.i.
package t;

public class i extends androidx.collection.SimpleArrayMap<Object, Object> {
    public i(int capacity) {
        super(capacity);
    }
}
